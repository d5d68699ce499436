package app.playback;

/** Whether the screen shown plays something; set on each route change. */
public final class PlaybackScreen {
    public final w.j1_2 playbackActive = w.q_2.v(Boolean.FALSE);

    public final void setPlaybackActive(boolean active) {
        playbackActive.setValue(Boolean.valueOf(active));
    }
}
