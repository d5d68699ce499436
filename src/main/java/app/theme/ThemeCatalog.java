package app.theme;

/** The built-in colour sets. DEFAULT is the dark TV theme the guide config's overlay colours start from. */
public final class ThemeCatalog {
    /** Near-black background, the light text colour and a blue accent readable on both. */
    public static final ThemeColors DEFAULT = new ThemeColors(0xFF101216, ThemeColors.LIGHT, 0xFF5AA9FF);

    private ThemeCatalog() {
    }
}
