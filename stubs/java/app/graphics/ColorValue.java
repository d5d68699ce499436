// Stand-in for androidx.compose.ui.graphics.Color under an invented name: the boxed Color t0.s_2 with its packed long
// also in value, and the Color constants and copy(alpha) the app uses.
package app.graphics;

public class ColorValue extends t0.s_2 {
    /** Color.Transparent. */
    public static final long TRANSPARENT = t0.s_2.f;
    /** Color.White. */
    public static final long WHITE = t0.s_2.c;
    /** Color.Black. */
    public static final long BLACK = t0.s_2.b;

    /** The packed colour (the same as a). */
    public final long value;

    public ColorValue(long value) {
        super(value);
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        return t0.s_2.b(color, alpha);
    }
}
