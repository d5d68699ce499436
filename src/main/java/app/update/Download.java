/*
 * Value object for the action of downloading one UpdateApp; two instances are equal when j_2.a
 * reports their apps equal, and the hash is the app's own hash.
 */
package app.update;

import e8.j_2;

/** Ação de baixar esta versão do app. */
public final class Download implements UpdateAction {

    public final UpdateApp app;

    public Download(UpdateApp app) {
        this.app = app;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Download)) {
            return false;
        }
        Download download = (Download) other;
        if (!j_2.a(this.app, download.app)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls app.hashCode() directly, so app must be non-null here.
        return this.app.hashCode();
    }

    @Override
    public final String toString() {
        return "Download(app=" + this.app + ")";
    }
}
