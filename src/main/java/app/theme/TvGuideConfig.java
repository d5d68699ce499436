package app.theme;

import app.media.util.ColorTheme;

/**
 * The provider's guide configuration as the theme reads it: the brand name and the two overlay colour strings
 * of the main screen (mainOverlayTheme: the background colour, mainOverlayEpg: the accent colour, each a CSS
 * colour or null for the catalog's), which TvGuideKt.resolveColors turns into ThemeColors, and the provider's
 * support contact (phone, site; null when it gives none). The session view model reads it as the provider's
 * branding (name, supportContact).
 */
public class TvGuideConfig {
    /** The config's companion (R8 keeps it as a static field the activity touches). */
    public static final ColorTheme THEME = new ColorTheme();

    public final String brandName;
    public final String mainOverlayTheme;
    public final String mainOverlayEpg;
    public final String supportContact;

    public TvGuideConfig(String brandName, String mainOverlayTheme, String mainOverlayEpg) {
        this(brandName, mainOverlayTheme, mainOverlayEpg, null);
    }

    public TvGuideConfig(String brandName, String mainOverlayTheme, String mainOverlayEpg, String supportContact) {
        this.brandName = brandName;
        this.mainOverlayTheme = mainOverlayTheme;
        this.mainOverlayEpg = mainOverlayEpg;
        this.supportContact = supportContact;
    }

    /** The brand name, as the provider's branding names it. */
    public String getName() {
        return brandName;
    }

    /** This config with other overlay colours. */
    public TvGuideConfig withOverlay(String mainOverlayTheme, String mainOverlayEpg) {
        return new TvGuideConfig(brandName, mainOverlayTheme, mainOverlayEpg, supportContact);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TvGuideConfig)) {
            return false;
        }
        TvGuideConfig that = (TvGuideConfig) other;
        return java.util.Objects.equals(brandName, that.brandName)
                && java.util.Objects.equals(mainOverlayTheme, that.mainOverlayTheme)
                && java.util.Objects.equals(mainOverlayEpg, that.mainOverlayEpg)
                && java.util.Objects.equals(supportContact, that.supportContact);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(brandName, mainOverlayTheme, mainOverlayEpg, supportContact);
    }

    @Override
    public String toString() {
        return "TvGuideConfig(brandName=" + brandName + ", mainOverlayTheme=" + mainOverlayTheme + ", mainOverlayEpg="
                + mainOverlayEpg + ", supportContact=" + supportContact + ")";
    }

    /** The colour set of this config: its overlay colours over the default theme, as MainActivity resolves it. */
    public ThemeColors colors() {
        return ThemeColors.resolve(ThemeCatalog.DEFAULT, mainOverlayTheme, mainOverlayEpg);
    }
}
