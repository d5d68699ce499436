// Stand-in for androidx.compose.ui.Alignment.Horizontal under an invented name: an m0.b_2 (R8's Alignment.Horizontal) wrapping the real one.
package ui;

public final class HorizontalAlignment extends m0.b_2 {
    public HorizontalAlignment(androidx.compose.ui.Alignment.Horizontal a) {
        super(a);
    }
}
