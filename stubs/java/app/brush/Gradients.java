// Stand-in for androidx.compose.ui.graphics.Brush.Companion's gradients under another invented name: app.graphics.Brushes.
package app.brush;

public class Gradients extends app.graphics.Brushes {
    protected Gradients() {
    }
}
