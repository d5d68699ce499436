package app.theme;

/**
 * The typography as some screens name it: text styles by size (in the design's half-dp units, so 24 is 12 sp)
 * and weight. NavigationActions is the one implementation, the value of HeroLocals.typography.
 */
public interface AppTypography {
    /** The base text style of the app. */
    w1.j0_2 BASE = NavigationActions.BASE;

    w1.j0_2 withWeight(int size, z1.s_2 weight);

    w1.j0_2 ofSize(int size);

    w1.j0_2 style(int size, z1.s_2 weight);
}
