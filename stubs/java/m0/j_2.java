// Stand-in for androidx.compose.ui.Modifier.Node under its R8 name: the real node; onAttach/onDetach/onReset hand on to the R8-named hooks;
// k is its node (the real node, seen through R8's names: x isAttached).
package m0;

import androidx.compose.ui.Modifier;

public abstract class j_2 extends Modifier.Node {
    /** onAttach */
    public void D() {
    }

    /** onDetach */
    public void F() {
    }

    @Override
    public void onAttach() {
        D();
    }

    @Override
    public void onDetach() {
        F();
    }

    /** node */
    public final NodeRef getK() {
        return new NodeRef(getNode());
    }

    /** A real Modifier.Node under R8's member names. */
    public static final class NodeRef {
        public final Modifier.Node node;

        public NodeRef(Modifier.Node node) {
            this.node = node;
        }

        /** isAttached */
        public boolean getX() {
            return node.isAttached();
        }
    }
}
