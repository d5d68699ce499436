/*
 * Forwards a ChannelListViewModel and an m0.k_2 modifier to AppHelpersKt.ChannelSchedule on each f
 * call, with w.q_2.D(1) and the stored flags.
 */
package app.guide.ui;

import app.channels.ChannelListViewModel;
import app.util.AppHelpersKt;

public final class ResultRenderer implements d8.e_2 {
    public final int kind;
    public final ChannelListViewModel cache;
    public final m0.k_2 key;
    public final int flags;

    /**
     * The changed argument is not kept; f always passes 1 through w.q_2.D.
     */
    public ResultRenderer(ChannelListViewModel model, m0.k_2 modifier, int changed, int flags, int kind) {
        this.kind = kind;
        this.cache = model;
        this.key = modifier;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Both kinds make the identical call, so kind does not change the output.
        switch (this.kind) {
            case 0:
                AppHelpersKt.ChannelSchedule(this.cache, this.key, (w.f0_2) composer, w.q_2.D(1), this.flags);
                return q7.m_2.a;
            default:
                AppHelpersKt.ChannelSchedule(this.cache, this.key, (w.f0_2) composer, w.q_2.D(1), this.flags);
                return q7.m_2.a;
        }
    }
}
