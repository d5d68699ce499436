package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The named icon (Icons.symbol) as the keyboard's key labels call it: name, size, modifier, filled, tint. */
public final class ImageIcon {
    private ImageIcon() {
    }

    public static void show(String name, float size, Modifier modifier, boolean filled, long tint, Composer composer,
            int changed, int defaults) {
        Icons.symbol(name, size, modifier, filled, tint, composer, changed, defaults);
    }
}
