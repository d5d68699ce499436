// Stand-in for androidx.compose.foundation.layout.ColumnKt under its R8 name: the real columnMeasurePolicy.
package q;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class s_2 {
    private s_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static t_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Unlike ColumnKt, returns the real policy wrapped as a t_2.
        return new t_2(ColumnKt.columnMeasurePolicy(l_2.real(arrangement), l_2.real(alignment), composer, changed));
    }
}
