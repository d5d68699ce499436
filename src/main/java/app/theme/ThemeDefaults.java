package app.theme;

/** The guide config the app starts with before the provider's appearance is known: no overlay colours. */
public final class ThemeDefaults {
    public static final TvGuideConfig CONFIG = new TvGuideConfig("TV", null, null);

    private ThemeDefaults() {
    }
}
