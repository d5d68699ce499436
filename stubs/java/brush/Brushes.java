// Stand-in for androidx.compose.ui.graphics.Brush.Companion's gradients under another invented name: app.graphics.Brushes.
package brush;

public class Brushes extends app.graphics.Brushes {
    protected Brushes() {
    }
}
