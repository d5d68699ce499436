// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented name: a z1.s_2 (FontWeight under its R8 name);
// boldThreshold is the weight from which Android draws bold (FontWeight.W600, Compose's AndroidBold).
package fonts;

import androidx.compose.ui.text.font.FontWeight;

public class FontWeightValue extends z1.s_2 {
    /** FontWeight.W600. */
    public static final FontWeightValue boldThreshold = new FontWeightValue(FontWeight.Companion.getW600());

    public FontWeightValue(FontWeight weight) {
        super(weight);
    }
}
