// Stand-in for androidx.compose.foundation.layout's RowKt and ColumnKt under an invented name: the real row and column measure
// policies (through R8's q.c1_2 and q.s_2).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public class BoxHelpers {
    protected BoxHelpers() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static q.t_2 column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return q.s_2.a(arrangement, alignment, composer, changed);
    }

    /** columnMeasurePolicy under its other readable names */
    public static q.t_2 columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return q.s_2.a(arrangement, alignment, composer, changed);
    }

    public static q.t_2 rememberColumnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return q.s_2.a(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static q.e1_2 rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return q.c1_2.a(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy under its other readable name */
    public static q.e1_2 row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return q.c1_2.a(arrangement, alignment, composer, changed);
    }
}
