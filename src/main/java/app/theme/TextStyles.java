package app.theme;

/** The typography as the search and option screens name it; see AppTypography and NavigationActions. */
public interface TextStyles {
    w1.j0_2 BASE = NavigationActions.BASE;
    w1.j0_2 BODY_TEXT = NavigationActions.BASE;

    w1.j0_2 style(int size, z1.s_2 weight);

    /** style, as the search screen names it. */
    w1.j0_2 colorOf(int size, z1.s_2 weight);

    /** The style in the muted text colour of the default palette. */
    static w1.j0_2 muted(w1.j0_2 style) {
        return w1.j0_2.a(style, NavigationActions.DEFAULT_PALETTE.muted, 0L, null, null, 0L, null, 0L, null,
                NavigationActions.KEEP_ALL & ~NavigationActions.COLOR_BIT);
    }
}
