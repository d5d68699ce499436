package app.playback;

/** Something that plays video for the session; the update flow resets it before installing. */
public interface VideoPlayback {
}
