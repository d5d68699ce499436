package app.theme;

import androidx.compose.ui.graphics.Shape;

/**
 * One shape of the theme as the screens hand it on: as the style of a focus item (GuideKeys takes it as the shape
 * it is) and, through toShape (a), to clips and backgrounds. The screens name it ItemBorder, ChannelTheme,
 * CardStyle as well; those are this class under their names.
 */
public class ThemeShape extends t0.k0_2 {
    public ThemeShape(Shape shape) {
        super(shape);
    }

    public t0.k0_2 toShape() {
        return this;
    }

    /** toShape, as the TV composables name it. */
    public t0.k0_2 a() {
        return this;
    }

    /** toShape, as the channel image overlay and the dialog card name it. */
    public t0.k0_2 resolve() {
        return this;
    }
}
