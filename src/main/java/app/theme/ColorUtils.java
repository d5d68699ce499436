package app.theme;

/** Colour helpers on a ThemeColors. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour set's background at the given alpha (a scrim over artwork). */
    public static long withAlpha(ThemeColors colors, float alpha) {
        return t0.s_2.b(colors.background, alpha);
    }
}
