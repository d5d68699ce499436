// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under an invented name: the real companion (callers only null-check it).
package app.compose.ui.node;

import androidx.compose.ui.node.ComposeUiNode;

public class ComposeNodeCompanion {
    public static final ComposeUiNode.Companion CONSTRUCTOR = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    protected ComposeNodeCompanion() {
    }
}
