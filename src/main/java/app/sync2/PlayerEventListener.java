package app.sync2;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.playback.PlayerState;
import app.playback.SessionInfo;

/**
 * The controller's analytics listener: the player's state becomes the session's status
 * (buffering after playing counts as rebuffering), the video size the aspect ratio, and each
 * bandwidth estimate the remembered bandwidth (kbps, kept in the preferences); each dropped-frames
 * report is a drop time of the session's stats.
 */
public final class PlayerEventListener implements AnalyticsListener {
    public final TvVideoController controller;

    public PlayerEventListener(TvVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        TvVideoController controller = this.controller;
        SessionInfo info = controller.getPlayerState();
        if (info.source == null || info.status == PlayerState.Failed) {
            return;
        }
        PlayerState status;
        switch (state) {
            case Player.STATE_BUFFERING:
                // Before the first frame the source is still loading, as the player listener (PlayerErrorListener) has it.
                status = info.status == PlayerState.Loading ? PlayerState.Loading : PlayerState.Buffering;
                break;
            case Player.STATE_READY:
                status = PlayerState.Playing;
                break;
            case Player.STATE_ENDED:
                status = PlayerState.Ended;
                break;
            default:
                return;
        }
        boolean wasPlaying = info.status == PlayerState.Playing;
        controller.buffering.setValue(Boolean.valueOf(status == PlayerState.Buffering));
        controller.rebuffering.setValue(Boolean.valueOf(status == PlayerState.Buffering && wasPlaying));
        if (status != info.status) {
            controller.setPlayerState(SessionInfo.copy(info, status, null, false, 29));
        }
    }

    @Override
    public void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
        controller.playing.setValue(Boolean.valueOf(isPlaying));
    }

    @Override
    public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        TvVideoController.applyVideoSize(controller, new i3.i1(videoSize));
    }

    @Override
    public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
        // Each report of dropped frames counts once, at the time it came (elapsedRealtime).
        ((app.guide.PlaybackStats) controller.stats.o).dropTimes.addLast(Long.valueOf(android.os.SystemClock.elapsedRealtime()));
    }

    @Override
    public void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        int kbps = (int) (bitrateEstimate / 1000L);
        if (kbps <= 0) {
            return;
        }
        TvVideoController controller = this.controller;
        controller.bandwidthKbps.setValue(Integer.valueOf(kbps));
        controller.prefs.edit().putInt("bandwidth_kbps", kbps).apply();
    }
}
