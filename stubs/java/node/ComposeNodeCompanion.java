// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under an invented name: the same holder as
// app.compose.ui.node.ComposeNodeCompanion (static members inherited).
package node;

public final class ComposeNodeCompanion extends app.compose.ui.node.ComposeNodeCompanion {
    private ComposeNodeCompanion() {
    }
}
