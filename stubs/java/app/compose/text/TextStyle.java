// Stand-in for androidx.compose.ui.text.TextStyle under an invented name: the text style as the hand-written code
// sees it; w1.j0_2 (TextStyle under its R8 name) implements it. copy is TextStyle.copy, as w1.j0_2.a.
package app.compose.text;

import androidx.compose.ui.text.font.FontFamily;

public interface TextStyle {
    /** The real text style to hand to Compose. */
    androidx.compose.ui.text.TextStyle real();

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, -, lineHeight, -) with the real copy's
     * $default mask (see w1.j0_2.a).
     */
    static w1.j0_2 copy(TextStyle style, long color, long fontSize, z1.s_2 fontWeight, FontFamily fontFamily,
            long letterSpacing, Object unused1, long lineHeight, Object unused2, int defaults) {
        w1.j0_2 base = style instanceof w1.j0_2 ? (w1.j0_2) style : new w1.j0_2(style.real());
        return w1.j0_2.a(base, color, fontSize, fontWeight, fontFamily, letterSpacing, unused1, lineHeight, unused2, defaults);
    }
}
