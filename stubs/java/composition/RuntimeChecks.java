// Stand-in for the Compose runtime's precondition helpers: fail hands on to the real PreconditionsKt.throwIllegalStateException.
package composition;

import androidx.compose.runtime.PreconditionsKt;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws IllegalStateException(message). */
    public static void fail(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }
}
