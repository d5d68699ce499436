// Stand-in for the node invalidation helpers of androidx.compose.ui.node under R8's merged name: invalidateDraw (h).
package m1;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

public final class m_2 {
    private m_2() {
    }

    /** invalidateDraw */
    public static void h(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }
}
