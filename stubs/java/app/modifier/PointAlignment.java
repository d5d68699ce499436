// Stand-in for androidx.compose.ui.Alignment under an invented name: an m0.d_2 (R8's Alignment) wrapping the real one.
package app.modifier;

public final class PointAlignment extends m0.d_2 {
    public PointAlignment(androidx.compose.ui.Alignment a) {
        super(a);
    }
}
