package style;

/**
 * The palette (app.theme.ChannelInfo) as the programme row names it (ChannelLogoRenderer stores it for
 * PlaybackCallbacks.programRow); app.theme.ChannelTextStyle extends it, so one palette object serves this name too.
 */
public abstract class TextColors {
    protected TextColors() {
    }
}
