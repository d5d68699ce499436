package app.font;

import androidx.compose.ui.text.font.FontWeight;

/** The font weights the image card names: a FontWeight (z1.s_2) that the typography takes as is. */
public final class TextWeight extends z1.s_2 {
    public static final TextWeight REGULAR = new TextWeight(FontWeight.Companion.getNormal());
    public static final TextWeight BOLD = new TextWeight(FontWeight.Companion.getBold());

    private TextWeight(FontWeight weight) {
        super(weight);
    }
}
