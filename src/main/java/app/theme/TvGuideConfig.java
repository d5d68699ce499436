package app.theme;

import app.media.util.ColorTheme;

/**
 * The provider's guide configuration as the theme reads it: the brand name and the two overlay colour strings
 * of the main screen (mainOverlayTheme: the background colour, mainOverlayEpg: the accent colour, each a CSS
 * colour or null for the catalog's), which TvGuideKt.resolveColors turns into ThemeColors.
 */
public class TvGuideConfig {
    /** The config's companion (R8 keeps it as a static field the activity touches). */
    public static final ColorTheme THEME = new ColorTheme();

    public final String brandName;
    public final String mainOverlayTheme;
    public final String mainOverlayEpg;

    public TvGuideConfig(String brandName, String mainOverlayTheme, String mainOverlayEpg) {
        this.brandName = brandName;
        this.mainOverlayTheme = mainOverlayTheme;
        this.mainOverlayEpg = mainOverlayEpg;
    }

    /** This config with other overlay colours. */
    public TvGuideConfig withOverlay(String mainOverlayTheme, String mainOverlayEpg) {
        return new TvGuideConfig(brandName, mainOverlayTheme, mainOverlayEpg);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TvGuideConfig)) {
            return false;
        }
        TvGuideConfig that = (TvGuideConfig) other;
        return java.util.Objects.equals(brandName, that.brandName)
                && java.util.Objects.equals(mainOverlayTheme, that.mainOverlayTheme)
                && java.util.Objects.equals(mainOverlayEpg, that.mainOverlayEpg);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(brandName, mainOverlayTheme, mainOverlayEpg);
    }

    @Override
    public String toString() {
        return "TvGuideConfig(brandName=" + brandName + ", mainOverlayTheme=" + mainOverlayTheme + ", mainOverlayEpg="
                + mainOverlayEpg + ")";
    }
}
