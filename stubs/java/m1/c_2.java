// Stand-in for androidx.compose.ui.node.PointerInputModifierNode under its R8 name: the real interface.
package m1;

public interface c_2 extends androidx.compose.ui.node.PointerInputModifierNode {
}
