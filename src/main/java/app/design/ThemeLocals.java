package app.design;

/** app.theme.HeroLocals under the name the cover image reads it by (ThemeLocals.colors: the colour set). */
public final class ThemeLocals extends app.theme.HeroLocals {
    private ThemeLocals() {
    }
}
