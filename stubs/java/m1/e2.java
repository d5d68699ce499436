// Stand-in for androidx.compose.ui.node.TailModifierNode under its R8 name: holds the real tail node; y is attachHasBeenRun.
package m1;

import androidx.compose.ui.node.TailModifierNode;

public final class e2 {
    public final TailModifierNode node;

    public e2(TailModifierNode node) {
        this.node = node;
    }

    /** attachHasBeenRun */
    public boolean getY() {
        return node.getAttachHasBeenRun();
    }
}
