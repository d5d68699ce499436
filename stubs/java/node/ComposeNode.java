// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under an invented name: the same holder
// as app.compose.ui.node.ComposeNode (static members inherited).
package node;

public final class ComposeNode extends app.compose.ui.node.ComposeNode {
    private ComposeNode() {
    }
}
