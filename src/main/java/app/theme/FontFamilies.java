package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import java.lang.reflect.Method;
import t0.Mangled;

/** Font settings of text styles: the app's family and tabular digits. The app uses the system sans-serif. */
public final class FontFamilies {
    /** TextStyle.copy with all its arguments and its $default mask. */
    private static final Method COPY = Mangled.method(TextStyle.class, "copy-p1EtxEg$default", TextStyle.class,
            long.class, long.class, androidx.compose.ui.text.font.FontWeight.class,
            androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontSynthesis.class,
            FontFamily.class, String.class, long.class, androidx.compose.ui.text.style.BaselineShift.class,
            androidx.compose.ui.text.style.TextGeometricTransform.class, androidx.compose.ui.text.intl.LocaleList.class,
            long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.graphics.Shadow.class,
            androidx.compose.ui.graphics.drawscope.DrawStyle.class, int.class, int.class, long.class,
            androidx.compose.ui.text.style.TextIndent.class, androidx.compose.ui.text.PlatformTextStyle.class,
            androidx.compose.ui.text.style.LineHeightStyle.class, int.class, int.class,
            androidx.compose.ui.text.style.TextMotion.class, int.class, Object.class);

    /** The app's font family. */
    public static final FontFamily FAMILY = FontFamily.Companion.getSansSerif();

    /** The stripe look of placeholders (PlaceholderStyle), under the names the screens pass it by. */
    public static final PlaceholderStyle DEFAULT = PlaceholderStyle.INSTANCE;
    public static final PlaceholderStyle defaultStroke = DEFAULT;
    public static final PlaceholderStyle base = DEFAULT;

    private FontFamilies() {
    }

    /**
     * A striped placeholder surface on modifier: bands of first and second, each widthDp wide, diagonal at the
     * style's angle (ThemeLocals' placeholderSurface).
     */
    public static m0.k_2 placeholder(androidx.compose.ui.Modifier modifier, long first, long second, float widthDp,
            PlaceholderStyle style) {
        return m0.k_2.of(ThemeLocalsKt.stripedSurface(m0.k_2.unwrap(modifier), first, second, widthDp, style));
    }

    /** placeholder, as the avatar picker names it. */
    public static m0.k_2 bordered(androidx.compose.ui.Modifier modifier, long first, long second, float widthDp,
            PlaceholderStyle style) {
        return placeholder(modifier, first, second, widthDp, style);
    }

    /** placeholder, as the channel logo names it. */
    public static m0.k_2 border(androidx.compose.ui.Modifier modifier, long first, long second, float widthDp,
            PlaceholderStyle style) {
        return placeholder(modifier, first, second, widthDp, style);
    }

    /** placeholder, as the audio level row names it. */
    public static m0.k_2 decorate(androidx.compose.ui.Modifier modifier, long first, long second, float widthDp,
            PlaceholderStyle style) {
        return placeholder(modifier, first, second, widthDp, style);
    }

    /** The style with tabular (fixed-width) digits, so clocks and counters don't jitter. */
    public static w1.j0_2 numeric(w1.j0_2 style) {
        return new w1.j0_2((TextStyle) Mangled.call(COPY, null, style.real, 0L, 0L, null, null, null, null, "tnum", 0L,
                null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 0xFFFFFF & ~(1 << 6),
                null));
    }

    /** The style in the app's font family. */
    public static w1.j0_2 withFontFamily(w1.j0_2 style) {
        return w1.j0_2.a(style, 0L, 0L, null, FAMILY, 0L, null, 0L, null, 0xFFFFFF & ~(1 << 5));
    }
}
