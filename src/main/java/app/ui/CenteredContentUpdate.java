/*
 * Holds the modifier, content and flag values of one TvComposables.showCenteredContent call and
 * replays that call whenever f is invoked with a composer.
 */
package app.ui;

import app.keyboard.TvComposables;

/** Restart lambda of TvComposables.showCenteredContent: replays it with the captured arguments. */
public final class CenteredContentUpdate implements d8.e_2 {
    public final m0.k_2 modifier;
    public final g0.g_2 content;
    public final int changed;
    public final int defaults;

    public CenteredContentUpdate(m0.k_2 modifier, g0.g_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // changedArg is ignored; the stored flags are passed with their lowest bit set, so a
        // stored 4 goes in as 5.
        TvComposables.showCenteredContent(modifier, content, (w.f0_2) composer, w.q_2.D(changed | 1), defaults);
        return q7.m_2.a;
    }
}
