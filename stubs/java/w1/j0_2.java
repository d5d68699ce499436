// Stand-in for androidx.compose.ui.text.TextStyle under its R8 name: holds the real TextStyle (real) and hands
// copy (a), color (b) and merge (e) on to it; R8 dropped the parameters the app never passes, the $default masks
// keep the real parameter positions.
package w1;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.reflect.Method;
import t0.Mangled;

public final class j0_2 implements app.compose.text.TextStyle {
    private static final Method COPY = Mangled.method(TextStyle.class, "copy-p1EtxEg$default", TextStyle.class, long.class,
            long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class, long.class,
            BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class,
            Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class, PlatformTextStyle.class,
            LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class, Object.class);
    private static final Method MERGE = Mangled.method(TextStyle.class, "merge-dA7vx0o$default", TextStyle.class, long.class,
            long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class, long.class,
            BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class,
            Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class, LineHeightStyle.class,
            int.class, int.class, PlatformTextStyle.class, TextMotion.class, int.class, Object.class);
    private static final Method COLOR = Mangled.method(TextStyle.class, "getColor-0d7_KjU");

    public final TextStyle real;

    public j0_2(TextStyle real) {
        this.real = real;
    }

    /** The real text style to hand to Compose. */
    public TextStyle real() {
        return real;
    }

    /** The style as j0_2 (null stays null). */
    public static j0_2 of(TextStyle style) {
        return style == null ? null : new j0_2(style);
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ...): defaults is the real
     * copy's $default mask; the two unnamed arguments are always null at the call sites and left to their defaults.
     */
    public static j0_2 a(j0_2 style, long color, long fontSize, z1.s_2 fontWeight, FontFamily fontFamily,
            long letterSpacing, Object unused1, long lineHeight, Object unused2, int defaults) {
        return new j0_2((TextStyle) Mangled.call(COPY, null, style.real, color, fontSize,
                fontWeight == null ? null : fontWeight.real, null, null, fontFamily, null, letterSpacing, null, null, null,
                0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, defaults, null));
    }

    /** TextStyle.color. */
    public long b() {
        return (Long) Mangled.call(COLOR, real);
    }

    /** TextStyle.merge(color, fontSize, letterSpacing, textAlign, lineHeight) with the real merge's $default mask. */
    public static j0_2 e(j0_2 style, long color, long fontSize, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        return new j0_2((TextStyle) Mangled.call(MERGE, null, style.real, color, fontSize, null, null, null, null, null,
                letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight, null, null, 0, 0, null,
                null, defaults, null));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j0_2 && real.equals(((j0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
