package e7;

/** app.theme.HeroLocals under its R8 name, as AppHelpersKt reads it: a is the palette, c the typography. */
public final class o_2 extends app.theme.HeroLocals {
    public static final w.o2_2 a = app.theme.HeroLocals.palette;
    public static final w.o2_2 c = app.theme.HeroLocals.typography;

    private o_2() {
    }
}
