package app.theme;

/**
 * The palette fields the profile screens read (they name the palette so): the accent, with the background and
 * secondary text above. ChannelInfo extends it, so one palette object serves both names.
 */
public class ChannelCard extends ThemePalette {
    public final long accent;

    protected ChannelCard(ThemeColors colors, ThemeShapes shapes, long secondaryText) {
        super(colors, shapes, secondaryText);
        this.accent = colors.accent;
    }
}
