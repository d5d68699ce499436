// Stand-in for androidx.compose.ui.node.LayoutNode under its R8 name: holds the real node (its Kotlin members are internal);
// Q its layout delegate, P its node chain, u its parent, n its folded children, k/l its child (lookahead) measurables,
// d0 its ZComparator.
package m1;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;
import java.util.List;

public final class j0_2 {
    /** LayoutNode.ZComparator, on the nodes under the stand-ins. */
    public static final Comparator<j0_2> d0 =
            (first, second) -> LayoutNode.Companion.getZComparator$ui_release().compare(first.a, second.a);

    public final LayoutNode a;
    /** layoutDelegate */
    public final LayoutDelegate Q;
    /** nodes */
    public final Chain P;

    public j0_2(LayoutNode node) {
        this.a = node;
        this.Q = new LayoutDelegate(node);
        this.P = new Chain(node);
    }

    public static j0_2 of(LayoutNode node) {
        return node == null ? null : new j0_2(node);
    }

    /** parent */
    public j0_2 u() {
        return of(a.getParent$ui_release());
    }

    /** foldedChildren */
    public x.b_2 n() {
        return new x.b_2(a.getFoldedChildren$ui_release());
    }

    /** childLookaheadMeasurables */
    public List<?> k() {
        return a.getChildLookaheadMeasurables$ui_release();
    }

    /** childMeasurables */
    public List<?> l() {
        return a.getChildMeasurables$ui_release();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j0_2 && ((j0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    /** Stand-in for LayoutNodeLayoutDelegate: d is the layout state (LayoutNode.LayoutState). */
    public static final class LayoutDelegate {
        private final LayoutNode node;

        LayoutDelegate(LayoutNode node) {
            this.node = node;
        }

        /** layoutState (Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle) */
        public Enum<?> getD() {
            return node.getLayoutDelegate$ui_release().getLayoutState$ui_release();
        }
    }

    /** Stand-in for NodeChain: e is its tail node (a TailModifierNode, handed out as e2). */
    public static final class Chain {
        private final LayoutNode node;

        Chain(LayoutNode node) {
            this.node = node;
        }

        /** tail */
        public Object getE() {
            Object tail = node.getNodes$ui_release().getTail$ui_release();
            return tail instanceof androidx.compose.ui.node.TailModifierNode
                    ? new e2((androidx.compose.ui.node.TailModifierNode) tail) : tail;
        }
    }
}
