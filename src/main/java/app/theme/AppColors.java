package app.theme;

/** The default theme's fixed colours (Palette) under the name the card glow reads them by. */
public final class AppColors {
    public static final long accent = Palette.accent;

    private AppColors() {
    }
}
