// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its R8 name: the real Row policy as a k1.k0_2.
package q;

import androidx.compose.ui.layout.MeasurePolicy;

public final class e1_2 extends k1.k0_2.Of implements layout.RowMeasurePolicy, layout.ColumnLayout, app.compose.layout.BoxLayout, app.layout.RowPolicy {
    public e1_2(MeasurePolicy policy) {
        super(policy);
    }
}
