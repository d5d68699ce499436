package app.sync2;

import app.playback.PlaybackHost;

/** The view that hosts the video; the activity switches it on when it shows and off when it hides. */
public interface PlaybackHostView extends PlaybackHost {
    void setHostActive(boolean active);
}
