package h2;

import app.remote.Appearance;
import app.theme.TvGuideConfig;

/** The guide config an installation's branding gives (MainActivity's theme). */
public final class GuideUtils {
    private GuideUtils() {
    }

    /**
     * base with the installation's brand name and main-screen colours; what the installation
     * leaves blank keeps base's value.
     */
    public static TvGuideConfig themeFor(Appearance appearance, TvGuideConfig base) {
        String brandName = blank(appearance.brandName) ? base.brandName : appearance.brandName;
        String background = blank(appearance.backgroundColor) ? base.mainOverlayTheme : appearance.backgroundColor;
        String accent = blank(appearance.accentColor) ? base.mainOverlayEpg : appearance.accentColor;
        return new TvGuideConfig(brandName, background, accent);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
