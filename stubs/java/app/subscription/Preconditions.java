// Stand-in for androidx.compose.runtime.PreconditionsKt (throwIllegalStateException) under an invented name.
package app.subscription;

import androidx.compose.runtime.PreconditionsKt;

public final class Preconditions {
    private Preconditions() {
    }

    /** PreconditionsKt.throwIllegalStateException(message): always throws IllegalStateException. */
    public static void check(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }
}
