package app.locals;

import app.ui.ScrollCallback;

/** Defaults the app's composition locals fall back to. */
public final class LocalDefaults {
    /** The scroll callback installed for the screen, or null while none is. */
    public static ScrollCallback scrollCallback;

    private LocalDefaults() {
    }
}
