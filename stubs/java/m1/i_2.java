// Stand-in for androidx.compose.ui.node.ComposeUiNode under its R8 name: g is its Companion (callers only null-check it).
package m1;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    public static final ComposeUiNode.Companion g = ComposeUiNode.Companion;

    private i_2() {
    }
}
