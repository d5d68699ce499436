package app.playback;

/**
 * What the player plays: a live channel, a timeshifted channel, a replayed program, a VOD title,
 * or nothing known.
 */
public interface PlaybackSource {
}
