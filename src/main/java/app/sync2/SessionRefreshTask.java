package app.sync2;

/** Plays the timeshift from the given position if the playback token is still the one it was scheduled with. */
public final class SessionRefreshTask implements Runnable {
    public final TvVideoController controller;
    public final Object token;
    public final int mode;
    public final long fromMs;

    public SessionRefreshTask(TvVideoController controller, Object token, int mode, long fromMs) {
        this.controller = controller;
        this.token = token;
        this.mode = mode;
        this.fromMs = fromMs;
    }

    @Override
    public final void run() {
        TvVideoController tvVideoController = this.controller;
        // This compares references. If the token was replaced after scheduling, the task does
        // nothing.
        if (tvVideoController.playbackToken == this.token) {
            // fromMs is passed as both the second and the third argument.
            tvVideoController.playTimeshift(this.mode, this.fromMs, this.fromMs, true);
        }
    }
}
