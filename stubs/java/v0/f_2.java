// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under its R8 name: b is the real Fill.
package v0;

import androidx.compose.ui.graphics.drawscope.Fill;

public final class f_2 {
    /** Fill. */
    public static final Fill b = Fill.INSTANCE;

    private f_2() {
    }
}
