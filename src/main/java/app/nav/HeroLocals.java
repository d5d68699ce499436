package app.nav;

/**
 * app.theme.HeroLocals as the keyboard screens read it: there colors is the palette (ChannelInfo), not the
 * colour set; the other locals are inherited.
 */
public final class HeroLocals extends app.theme.HeroLocals {
    public static final w.o2_2 colors = app.theme.HeroLocals.palette;

    private HeroLocals() {
    }
}
