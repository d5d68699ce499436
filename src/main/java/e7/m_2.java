package e7;

/**
 * The typography (app.theme.NavigationActions, the value of HeroLocals.typography) under its R8 name:
 * b is the style of a size in half-dp units and a weight.
 */
public interface m_2 {
    w1.j0_2 b(int size, z1.s_2 weight);
}
