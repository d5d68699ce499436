package app.theme;

/**
 * The palette fields the avatar picker reads (it names the palette so): the card shape, the outline and the
 * surface. ChannelInfo extends it, so one palette object serves both names.
 */
public class ThemePalette extends GuidePalette {
    public final ThemeShape shape;
    public final long outlineColor;
    public final long surfaceColor;

    protected ThemePalette(ThemeColors colors, ThemeShapes shapes, long secondaryText) {
        super(colors, shapes, secondaryText);
        this.shape = new ThemeShape(shapes.card().a);
        this.outlineColor = divider;
        this.surfaceColor = colors.surface;
    }
}
