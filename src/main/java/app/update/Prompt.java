/*
 * Value object for the action of asking the user about one UpdateApp; two instances are equal when
 * j_2.a reports their apps equal, and the hash is the app's own hash.
 */
package app.update;

import e8.j_2;

/** Ação de pedir confirmação ao usuário para esta versão. */
public final class Prompt implements UpdateAction {

    public final UpdateApp app;

    public Prompt(UpdateApp app) {
        this.app = app;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Prompt)) {
            return false;
        }
        Prompt prompt = (Prompt) other;
        if (!j_2.a(this.app, prompt.app)) {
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
        return "Prompt(app=" + this.app + ")";
    }
}
