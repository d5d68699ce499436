/*
 * Singleton UpdateStatus; with no equals override, status checks compare against INSTANCE by
 * reference.
 */
package app.update;

/** A última verificação falhou. */
public final class UpdateFailed implements UpdateStatus {

    public static final UpdateFailed INSTANCE = new UpdateFailed();

    private UpdateFailed() {
    }

    @Override
    public final String toString() {
        return "UpdateFailed";
    }
}
