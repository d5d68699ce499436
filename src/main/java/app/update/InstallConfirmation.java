/*
 * Holds the intent of the system's install confirmation screen; there is no equals, so instances
 * compare by identity.
 */
package app.update;

import android.content.Intent;

/** STATUS_PENDING_USER_ACTION: intent is the system's confirmation screen. */
public final class InstallConfirmation implements InstallOutcome {

    public final Intent intent;

    public InstallConfirmation(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final String toString() {
        return "InstallConfirmation(intent=" + this.intent + ")";
    }
}
