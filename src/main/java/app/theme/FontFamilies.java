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

    private FontFamilies() {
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
