package app.playback;

/**
 * A video controller as the screens hold it: the open SDK's TvVideoController, which callers cast
 * to reach its state and controls.
 */
public interface PlayerSession extends VideoPlayback {
}
