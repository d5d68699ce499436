package app.theme;

/**
 * The palette fields the channel options read (ChannelOptionsKt names the palette so); ChannelInfo, the palette
 * the screens read through HeroLocals, extends it with the rest, so one palette object serves both names.
 */
public class ChannelTextStyle extends style.TextColors {
    public final long surface;
    public final long secondaryText;
    /** The fill behind a channel logo. */
    public final long logoBackdrop;
    /** The track of progress bars and sliders. */
    public final long track;
    public final ThemeShapes shapes;

    protected ChannelTextStyle(long surface, long secondaryText, long logoBackdrop, long track, ThemeShapes shapes) {
        this.surface = surface;
        this.secondaryText = secondaryText;
        this.logoBackdrop = logoBackdrop;
        this.track = track;
        this.shapes = shapes;
    }
}
