package com.zalmemex.engine;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;

import app.playback.PlaybackFailureReason;
import app.playback.PlayerState;
import app.playback.SessionInfo;
import app.sync2.PlatformException;
import app.sync2.TvVideoController;

/**
 * The video controller's listener on its player (kind 2, target the TvVideoController): the
 * player's state becomes the session's phase, its errors fail the session, its tracks and cues are the
 * subtitle choices and the caption. t and h are also
 * called directly when a playback takes over a prefetched link, which may already be ready.
 */
public final class PlayerErrorListener implements Player.Listener {
    public final int kind;
    public final Object target;

    public PlayerErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Player state 2 (buffering), 3 (ready) or 4 (ended) as the session's phase. */
    public final void t(int playbackState) {
        TvVideoController controller = (TvVideoController) target;
        SessionInfo state = controller.getPlayerState();
        if (state.status == PlayerState.Failed || state.status == PlayerState.Idle) {
            return;
        }
        PlayerState next;
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                // Buffering after the first frame is a rebuffer; before it the source is loading.
                next = state.status == PlayerState.Loading ? PlayerState.Loading : PlayerState.Buffering;
                controller.rebuffering.setValue(next == PlayerState.Buffering);
                break;
            case Player.STATE_READY:
                next = PlayerState.Playing;
                controller.rebuffering.setValue(Boolean.FALSE);
                break;
            case Player.STATE_ENDED:
                next = PlayerState.Ended;
                controller.rebuffering.setValue(Boolean.FALSE);
                break;
            default:
                return;
        }
        if (next != state.status) {
            controller.setPlayerState(SessionInfo.copy(state, next, null, false, 20));
        }
    }

    /** The first frame of the new source is on screen: the switch is over. */
    public final void h() {
        ((TvVideoController) target).transitioning.setValue(Boolean.FALSE);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        t(playbackState);
    }

    @Override
    public void onRenderedFirstFrame() {
        h();
    }

    /** The stream's tracks changed: the controller lists its subtitle choices again. */
    @Override
    public void onTracksChanged(Tracks tracks) {
        ((TvVideoController) target).listSubtitleTracks();
    }

    /** The cues the player shows now become the controller's (its trackList), which the caption bar reads. */
    @Override
    public void onCues(CueGroup cueGroup) {
        ((TvVideoController) target).setTrackList(cueGroup.cues);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        ((TvVideoController) target).playing.setValue(isPlaying);
    }

    /**
     * Decoder failures (TvVideoController.fatalErrorCodes) read as Format, input/output errors
     * (codes 2000..2999) as Network, the rest as Other. A platform refusal under the source's I/O error (the live
     * channel's authorize, e.g. too many screens) fails with the platform's reason.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        TvVideoController controller = (TvVideoController) target;
        Throwable refusal = error.getCause() != null ? error.getCause().getCause() : null;
        if (refusal instanceof TVCoreException && ((TVCoreException) refusal).isRemote()) {
            TVCoreException e = (TVCoreException) refusal;
            controller.failWithError(new PlatformException(e.code(), e.remoteCode(), e.reason(), e.isTransient()), 0);
            return;
        }
        int code = error.errorCode;
        PlaybackFailureReason reason;
        if (TvVideoController.fatalErrorCodes.contains(code)) {
            reason = PlaybackFailureReason.Format;
        } else if (code >= 2000 && code < 3000) {
            reason = PlaybackFailureReason.Network;
        } else {
            reason = PlaybackFailureReason.Other;
        }
        controller.failWithReason(reason);
    }
}
