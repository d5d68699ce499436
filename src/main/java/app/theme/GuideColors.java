package app.theme;

/** Colours the guide derives from the palette. */
public final class GuideColors {
    private GuideColors() {
    }

    /** The palette's background at alpha (the guide backdrop's gradient stops). */
    public static long fade(GuidePalette palette, float alpha) {
        return t0.s_2.b(palette.background, alpha);
    }
}
