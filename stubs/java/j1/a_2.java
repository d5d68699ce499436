// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt under its R8 name.
package j1;

import androidx.compose.ui.internal.InlineClassHelperKt;

public class a_2 {
    protected a_2() {
    }

    /** throwIllegalStateException(message) */
    public static void b(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
