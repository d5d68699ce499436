/*
 * Task over a PlaybackController whose b() behaves according to mode. Mode 0 switches the display
 * to Info, reopens playback and asks for an overlay update. Every other mode collects nine values
 * describing the current playback and passes them to r7.m_2.l0.
 */
package app.channels;

import app.playback.PlayerSession;
import app.playback.TvSessionViewModel;
import app.sync2.TvVideoController;

public final class ResetTask implements d8.a_2 {

    public final int mode;
    public final PlaybackController p;


    public ResetTask(PlaybackController p, int mode) {
        this.mode = mode;
        this.p = p;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0: {
                PlaybackController p = this.p;
                // The state is replaced first, so openPlayback and the overlay dispatch both run
                // after Info is set.
                p.setState(PlayerState.copy$default(p.getState(), 0, null, null, 0.0d, false, InfoDisplay.Info, null, false, 0.0d, null, false, 0, null, 8159));
                p.openPlayback(600L, false);
                p.dispatch(UpdateOverlay.INSTANCE);
                return q7.m_2.a;
            }
            default: {
                // This p is the field, because the local p exists only in case 0. The player state
                // and rebuffering entries are null when there is no player session.
                TvSessionViewModel tvApp = p.app.viewModel;
                PlayerSession playerSession = tvApp.getPlayerInstance();
                return r7.m_2.l0(new Object[]{p.getCurrentState().isLive(), p.getCurrentState().mode, p.getCurrentState().channel, p.app.playerStatus(), p.availability() == app.guide.Availability.OffAir, playerSession != null ? ((TvVideoController) playerSession).getPlayerState() : null, playerSession != null ? Boolean.valueOf(((TvVideoController) playerSession).isRebuffering()) : null, p.loading.getValue(), tvApp.getScreenState()});
            }
        }

    }
}
