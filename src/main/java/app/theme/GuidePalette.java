package app.theme;

/**
 * The palette fields the guide's backdrop reads (BackdropDrawer names the palette so); ChannelInfo extends it,
 * so one palette object serves both names.
 */
public class GuidePalette extends ChannelTextStyle {
    public final long background;
    /** Divider and border lines: the background a quarter of the way to the text. */
    public final long divider;

    protected GuidePalette(ThemeColors colors, ThemeShapes shapes, long secondaryText) {
        super(colors.surface, secondaryText, colors.surfaceHigh, colors.surfaceHigh, shapes);
        this.background = colors.background;
        this.divider = ThemeColors.color(ColorParser.mix(colors.backgroundArgb, colors.textArgb, 0.25));
    }
}
