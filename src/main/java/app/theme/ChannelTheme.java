package app.theme;

import androidx.compose.ui.graphics.Shape;

/** ThemeShape as the settings screen names it (the shape of its section rows). */
public class ChannelTheme extends ThemeShape {
    public ChannelTheme(Shape shape) {
        super(shape);
    }
}
