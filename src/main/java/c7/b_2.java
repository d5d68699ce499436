package c7;

import app.channels.ChannelListViewModel;
import app.util.AppHelpersKt;

/**
 * Restart lambda of AppHelpersKt.SeekEffect: recomposes it for the same model with the caller's
 * changed flags plus the force bit. Only kind 2 is created.
 */
public final class b_2 implements d8.e_2 {
    public final int kind;
    public final ChannelListViewModel model;
    public final int changed;

    public b_2(ChannelListViewModel model, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        AppHelpersKt.SeekEffect(this.model, (w.f0_2) composer, w.q_2.D(this.changed | 1));
        return q7.m_2.a;
    }
}
