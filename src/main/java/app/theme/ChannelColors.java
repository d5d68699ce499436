package app.theme;

/** Palette colours some screens compute rather than read. */
public final class ChannelColors {
    /** The surface of the default palette. */
    public static final long SURFACE = ThemeCatalog.DEFAULT.surface;

    private ChannelColors() {
    }

    /** Hint text (under input fields): the palette's tertiary text. */
    public static long hintColor(ChannelInfo palette) {
        return palette.tertiaryText;
    }
}
