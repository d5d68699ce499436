package app.tuning;

import app.playback.TvSessionViewModel;
import app.tvguide.TvGuideKt;

/** Brings the live player back to a channel; the work is TvGuideKt.retryChannel. */
public final class ChannelTuner {
    private ChannelTuner() {
    }

    /**
     * Plays channel number live unless the player already plays it (or buffers it while stalled);
     * on the same channel a failed or idle player is asked for it again.
     */
    public static void resumePlayback(TvSessionViewModel viewModel, int number) {
        TvGuideKt.retryChannel(viewModel, number);
    }
}
