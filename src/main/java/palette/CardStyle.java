package palette;

import androidx.compose.ui.graphics.Shape;

/** app.theme.ThemeShape as the recent rail names it (the shape of its cards); see app.style.CardStyle. */
public class CardStyle extends app.theme.ThemeShape {
    public CardStyle(Shape shape) {
        super(shape);
    }
}
