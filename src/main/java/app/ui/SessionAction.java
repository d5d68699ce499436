package app.ui;

import app.playback.PlayerSession;
import app.sync2.TvVideoController;

/**
 * The control bar's play/pause of the open video session (kind 1): pauses a playing session and
 * resumes a paused one.
 */
public final class SessionAction implements d8.a_2 {
    public final PlayerSession player;
    public final int kind;

    public SessionAction(PlayerSession player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        TvVideoController controller = (TvVideoController) this.player;
        controller.setPaused(!controller.getPlayerState().paused);
        return q7.m_2.a;
    }
}
