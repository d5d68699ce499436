package app.theme;

import androidx.compose.ui.graphics.Shape;

/** ThemeShape as the channel list names it (the shape of its rows). */
public class ItemBorder extends ThemeShape {
    public ItemBorder(Shape shape) {
        super(shape);
    }
}
