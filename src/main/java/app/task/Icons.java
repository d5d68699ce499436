package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.icons.SymbolIcons;

/**
 * The named icon (app.icons.SymbolIcons.icon) under the names the keyboard rows call it by, with the caller's
 * composer, change flags and default mask (bit 2 modifier, 3 filled, 4 tint: the theme's text colour).
 */
public final class Icons {
    private Icons() {
    }

    public static void Icon(String name, float size, Modifier modifier, boolean filled, long tint, Composer composer,
            int changed, int defaults) {
        symbol(name, size, modifier, filled, tint, composer, changed, defaults);
    }

    public static void symbol(String name, float size, Modifier modifier, boolean filled, long tint, Composer composer,
            int changed, int defaults) {
        if ((defaults & 16) != 0) {
            tint = t0.s_2.g;
        }
        SymbolIcons.icon(name, size, modifier, filled, tint, composer, changed, defaults & 12);
    }
}
