// Stand-in for androidx.compose.ui.text.font.FontWeight's weights under another invented name (see typeface.Color):
// TEXT_PRIMARY is SemiBold, TEXT_SECONDARY Medium, TEXT_MUTED Normal.
package app.compose.graphics;

import androidx.compose.ui.text.font.FontWeight;

public class Color extends typeface.Color {
    /** FontWeight.SemiBold. */
    public static final Color TEXT_PRIMARY = new Color(FontWeight.Companion.getSemiBold());
    /** FontWeight.Medium. */
    public static final Color TEXT_SECONDARY = new Color(FontWeight.Companion.getMedium());
    /** FontWeight.Normal. */
    public static final Color TEXT_MUTED = new Color(FontWeight.Companion.getNormal());

    public Color(FontWeight weight) {
        super(weight);
    }
}
