// Stand-in for androidx.compose.ui.Alignment.Vertical under an invented name: an m0.c_2 (R8's Alignment.Vertical) wrapping the real one.
package app.modifier;

public final class VerticalAlignment extends m0.c_2 {
    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical a) {
        super(a);
    }
}
