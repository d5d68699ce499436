/*
 * Singleton UpdateStatus that StateAction sets for CANCELLED and for any kind without its own
 * branch.
 */
package app.update;

/** O usuário cancelou a instalação. */
public final class UpdateCancelled implements UpdateStatus {

    public static final UpdateCancelled INSTANCE = new UpdateCancelled();

    private UpdateCancelled() {
    }

    @Override
    public final String toString() {
        return "UpdateCancelled";
    }
}
