package app.style;

import androidx.compose.ui.graphics.Shape;

/**
 * The card shape of the palette (ChannelInfo.cardStyle), as the recordings list names it; it is also the recent
 * rail's palette.CardStyle, so one field serves both names.
 */
public class CardStyle extends palette.CardStyle {
    public CardStyle(Shape shape) {
        super(shape);
    }
}
