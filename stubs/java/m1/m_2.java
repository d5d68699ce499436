// Stand-in for the node helpers of androidx.compose.ui.node under R8's merged name: invalidateDraw (h), invalidateMeasurement (i),
// invalidateSemantics (j), requireCoordinator (m) and requireLayoutNode (o).
package m1;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

public final class m_2 {
    private static final java.lang.reflect.Method REQUIRE_COORDINATOR = t0.Mangled.method(DelegatableNodeKt.class,
            "requireCoordinator-64DMado", DelegatableNode.class, int.class);

    private m_2() {
    }

    /** invalidateDraw */
    public static void h(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    /** invalidateMeasurement */
    public static void i(Object node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
    }

    /** invalidateSemantics */
    public static void j(Object node) {
        SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node);
    }

    /** requireCoordinator(kind): the coordinator of the node kind (a NodeKind mask, e.g. 16 PointerInput). */
    public static m1_2 m(Object node, int kind) {
        return new m1_2((NodeCoordinator) t0.Mangled.call(REQUIRE_COORDINATOR, null, (DelegatableNode) node, kind));
    }

    /** requireLayoutNode */
    public static j0_2 o(Object node) {
        return j0_2.of(DelegatableNodeKt.requireLayoutNode((DelegatableNode) node));
    }
}
