/*
 * An update result carrying the offered UpdateApp, compared by value through that app.
 */
package app.update;

/** The manifest offers app, newer than the installed version. */
public final class PendingResult implements UpdateResult {

    public final UpdateApp app;

    public PendingResult(UpdateApp app) {
        this.app = app;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash delegate to UpdateApp's own equals and hashCode; app must be non-null.
        return this == other || (other instanceof PendingResult && this.app.equals(((PendingResult) other).app));
    }

    @Override
    public final int hashCode() {
        return this.app.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingResult(app=" + this.app + ")";
    }
}
