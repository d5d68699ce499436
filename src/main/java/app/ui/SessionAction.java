package app.ui;

import app.playback.PlayerSession;
import app.sync2.TvVideoController;

/**
 * Lambdas over the open video session. Kind 1 is the video's aspect ratio for the frame (0 while the
 * session knows none, so the frame keeps its own size); any other kind is the control bar's
 * play/pause: pauses a playing session and resumes a paused one.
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
        if (this.kind == 1) {
            Float ratio = controller.getAspectRatio();
            return ratio != null ? ratio : 0f;
        }
        controller.setPaused(!controller.getPlayerState().paused);
        return q7.m_2.a;
    }
}
