// Stand-in for androidx.compose.ui.semantics.SemanticsNode under its R8 name: holds the real node (a final class); c is its
// layout node, f its id.
package t1;

import androidx.compose.ui.semantics.SemanticsNode;

public final class p_2 {
    public final SemanticsNode a;
    /** layoutNode */
    public final m1.j0_2 c;
    /** id */
    public final int f;

    public p_2(SemanticsNode node) {
        this.a = node;
        this.c = m1.j0_2.of(node.getLayoutNode$ui_release());
        this.f = node.getId();
    }
}
