package app.ui;

import app.channels.ChannelListViewModel;
import app.util.AppHelpersKt;

/**
 * Restart lambda of AppHelpersKt.RecordingsEffects: recomposes it with the same arguments, the
 * caller's changed flags plus the force bit, and the same defaults.
 */
public final class RecordingsEffectsRestart implements d8.e_2 {
    public final ChannelListViewModel model;
    public final d8.c_2 inList;
    public final String startKey;
    public final String pendingKey;
    public final int changed;
    public final int defaults;

    public RecordingsEffectsRestart(ChannelListViewModel model, d8.c_2 inList, String startKey, String pendingKey, int changed, int defaults) {
        this.model = model;
        this.inList = inList;
        this.startKey = startKey;
        this.pendingKey = pendingKey;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedObj) {
        AppHelpersKt.RecordingsEffects(this.model, this.inList, this.startKey, this.pendingKey, (w.f0_2) composer, w.q_2.D(this.changed | 1), this.defaults);
        return q7.m_2.a;
    }
}
