// Stand-in for androidx.compose.ui.graphics.Color's constants under an invented name: labelColor is Color.White.
package graphics;

public final class Palette {
    /** Color.White. */
    public static final long labelColor = t0.s_2.c;

    private Palette() {
    }
}
