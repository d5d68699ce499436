package app.media.util;

import app.theme.ThemeDefaults;
import app.theme.TvGuideConfig;

/** The companion of TvGuideConfig (TvGuideConfig.THEME): where the default config is found. */
public final class ColorTheme {
    /** The config the app starts with. */
    public TvGuideConfig defaults() {
        return ThemeDefaults.CONFIG;
    }
}
