// Stand-in for androidx.compose.ui.node.MeasureScopeWithLayoutNode under its R8 name: a measure scope (k1.o_2) whose real
// scope is a MeasureScopeWithLayoutNode; n0 is its layoutNode.
package m1;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.MeasureScopeWithLayoutNode;

public class t0_2 extends k1.o_2 {
    public t0_2(IntrinsicMeasureScope scope) {
        super(scope);
    }

    /** layoutNode */
    public final j0_2 n0() {
        return j0_2.of(((MeasureScopeWithLayoutNode) scope).getLayoutNode());
    }
}
