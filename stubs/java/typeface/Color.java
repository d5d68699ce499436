// Stand-in for androidx.compose.ui.text.font.FontWeight's weights under an invented name (a fonts.FontWeightValue, i.e.
// a z1.s_2): strong is SemiBold, regular Normal, light Light.
package typeface;

import androidx.compose.ui.text.font.FontWeight;

public class Color extends fonts.FontWeightValue {
    /** FontWeight.SemiBold. */
    public static final Color strong = new Color(FontWeight.Companion.getSemiBold());
    /** FontWeight.Normal. */
    public static final Color regular = new Color(FontWeight.Companion.getNormal());
    /** FontWeight.Light. */
    public static final Color light = new Color(FontWeight.Companion.getLight());

    public Color(FontWeight weight) {
        super(weight);
    }
}
