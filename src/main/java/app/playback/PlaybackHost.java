package app.playback;

/** The view that shows the video; the activity turns it on and off with its visibility. */
public interface PlaybackHost {
}
