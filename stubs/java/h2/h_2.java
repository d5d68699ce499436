// Stand-in for androidx.compose.ui.unit.InlineClassHelperKt under its R8 name.
package h2;

import androidx.compose.ui.unit.InlineClassHelperKt;

public final class h_2 {
    private h_2() {
    }

    /** throwIllegalArgumentException(message). */
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
