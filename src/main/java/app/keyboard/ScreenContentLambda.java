/*
 * Captures one showEpisodePanel call: the view model, the panel view, the three callbacks and the
 * change flags. f casts the composer it receives and replays showEpisodePanel with them. It has no
 * defaults word, and the flags come from the stored changed with bit 0 set.
 */
package app.keyboard;

import app.channels.EpisodesPanelView;
import app.playback.TvSessionViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart lambda of ChannelOptionsKt.showEpisodePanel: replays it with the captured arguments. */
public final class ScreenContentLambda implements d8.e_2 {
    public final TvSessionViewModel app;
    public final EpisodesPanelView view;
    public final Function1 onSeason;
    public final Function1 onPick;
    public final Function0 onDismiss;
    /**
     * The only flag value kept, since showEpisodePanel takes no defaults argument.
     */
    public final int changed;

    public ScreenContentLambda(TvSessionViewModel app, EpisodesPanelView view, Function1 onSeason, Function1 onPick,
            Function0 onDismiss, int changed) {
        this.app = app;
        this.view = view;
        this.onSeason = onSeason;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The composer follows onDismiss and precedes the flags, in showEpisodePanel's parameter
        // order.
        ChannelOptionsKt.showEpisodePanel(app, view, onSeason, onPick, onDismiss, (w.f0_2) composer, w.q_2.D(changed | 1));
        return q7.m_2.a;
    }
}
