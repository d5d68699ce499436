package app.palette;

import androidx.compose.ui.graphics.Shape;

/** app.theme.ThemeShape as the channel card names the clip of its channel logo. */
public class LogoShape extends app.theme.ThemeShape {
    public LogoShape(Shape shape) {
        super(shape);
    }
}
