/*
 * Singleton UpdateStatus for a running manifest check; the private constructor keeps INSTANCE
 * unique.
 */
package app.update;

/** Verificando o manifesto. */
public final class UpdateChecking implements UpdateStatus {

    public static final UpdateChecking INSTANCE = new UpdateChecking();

    private UpdateChecking() {
    }

    @Override
    public final String toString() {
        return "UpdateChecking";
    }
}
