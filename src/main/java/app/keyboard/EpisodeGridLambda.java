/*
 * Stores every argument of one showEpisodeGrid call so the call can run again with a new composer.
 * f casts the composer it receives and passes the stored values back in showEpisodeGrid's order.
 * It uses the stored flags rather than changedArg.
 */
package app.keyboard;

import app.animation.AnimatedFloat;
import app.channels.EpisodesPanelView;
import app.playback.TvSessionViewModel;
import kotlin.jvm.functions.Function1;

/** Restart lambda of ChannelOptionsKt.showEpisodeGrid: replays it with the captured arguments. */
public final class EpisodeGridLambda implements d8.e_2 {
    public final TvSessionViewModel app;
    public final EpisodesPanelView view;
    public final AnimatedFloat scroll;
    public final w.f1_2 headerHeight;
    public final float scale;
    public final String focusKey;
    public final Function1 onPick;
    /**
     * The caller's change flags. Each replay passes them with bit 0 set, as changed | 1.
     */
    public final int changed;

    public EpisodeGridLambda(TvSessionViewModel app, EpisodesPanelView view, AnimatedFloat scroll, w.f1_2 headerHeight,
            float scale, String focusKey, Function1 onPick, int changed) {
        this.app = app;
        this.view = view;
        this.scroll = scroll;
        this.headerHeight = headerHeight;
        this.scale = scale;
        this.focusKey = focusKey;
        this.onPick = onPick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The composer goes eighth, after onPick, and the flags last; the arguments must stay in
        // showEpisodeGrid's parameter order.
        ChannelOptionsKt.showEpisodeGrid(app, view, scroll, headerHeight, scale, focusKey, onPick, (w.f0_2) composer,
                w.q_2.D(changed | 1));
        return q7.m_2.a;
    }
}
