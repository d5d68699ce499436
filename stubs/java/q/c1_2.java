// Stand-in for androidx.compose.foundation.layout.RowKt under its R8 name: the real rowMeasurePolicy.
package q;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class c1_2 {
    private c1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static e1_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Unlike RowKt, returns the real policy wrapped as an e1_2.
        return new e1_2(RowKt.rowMeasurePolicy(l_2.real(arrangement), l_2.real(alignment), composer, changed));
    }
}
