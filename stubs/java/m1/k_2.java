// Stand-in for androidx.compose.ui.node.DelegatableNode under its R8 name: the real interface.
package m1;

public interface k_2 extends androidx.compose.ui.node.DelegatableNode {
}
