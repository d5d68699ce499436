package app.playback;

/** The signed-in session as AppServices hands it to the view model (its session()). */
public interface PlaybackBackend extends AccountSession {
}
