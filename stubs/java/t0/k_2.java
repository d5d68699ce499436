// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt under its R8 name: Path() and
// throwIllegalStateException.
package t0;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class k_2 {
    private k_2() {
    }

    /** Path(): a new empty AndroidPath. */
    public static h_2 a() {
        return new h_2(AndroidPath_androidKt.Path());
    }

    /** throwIllegalStateException(message). */
    public static void b(String message) {
        AndroidPath_androidKt.throwIllegalStateException(message);
    }
}
