// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its R8 name: the real Column policy as a k1.k0_2.
package q;

import androidx.compose.ui.layout.MeasurePolicy;

public final class t_2 extends k1.k0_2.Of implements layout.ColumnMeasurePolicy, layout.AlignedBox, app.compose.layout.AlignedBox, app.layout.ColumnPolicy {
    public t_2(MeasurePolicy policy) {
        super(policy);
    }
}
