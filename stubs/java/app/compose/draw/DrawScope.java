// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under another invented name: the same as v0.DrawScope.
package app.compose.draw;

public interface DrawScope extends v0.DrawScope {
}
