// Stand-in for androidx.compose.ui.node.LayoutModifierNode under an invented name: a real layout modifier node.
package app.measure;

public interface MeasureNode extends androidx.compose.ui.node.LayoutModifierNode {
}
