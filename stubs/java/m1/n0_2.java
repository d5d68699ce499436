// Stand-in for androidx.compose.ui.node.LayoutNodeKt under its R8 name: requireOwner (a).
package m1;

import androidx.compose.ui.node.LayoutNodeKt;

public final class n0_2 {
    private n0_2() {
    }

    /** requireOwner: the node's Owner (the AndroidComposeView). */
    public static Object a(j0_2 node) {
        return LayoutNodeKt.requireOwner(node.a);
    }
}
