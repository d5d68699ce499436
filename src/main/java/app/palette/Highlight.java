package app.palette;

/** The colour of a highlighted search hit's badge: the default theme's accent (app.theme.Palette). */
public final class Highlight {
    public static final long color = app.theme.Palette.accent;

    private Highlight() {
    }
}
