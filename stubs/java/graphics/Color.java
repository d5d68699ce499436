// Stand-in for androidx.compose.ui.text.font.FontWeight's weights under another invented name (see typeface.Color):
// primary is SemiBold, secondary Medium.
package graphics;

import androidx.compose.ui.text.font.FontWeight;

public class Color extends typeface.Color {
    /** FontWeight.SemiBold. */
    public static final Color primary = new Color(FontWeight.Companion.getSemiBold());
    /** FontWeight.Medium. */
    public static final Color secondary = new Color(FontWeight.Companion.getMedium());

    public Color(FontWeight weight) {
        super(weight);
    }
}
