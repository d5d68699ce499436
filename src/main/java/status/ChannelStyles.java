package status;

import internal.ChannelStyle;

/** app.theme.HeroLocals under the name the channel logo reads it by (ChannelStyles.style: the palette local). */
public final class ChannelStyles extends app.theme.HeroLocals {
    /** HeroLocals.style (the palette), the same real local under the logo's type. */
    public static final ChannelStyle style = new ChannelStyle(app.theme.HeroLocals.style.a);

    private ChannelStyles() {
    }
}
