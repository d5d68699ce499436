/*
 * Four playback modes: live, restart, replay and shift.
 */
package app.playback;

public enum PlaybackMode {
  Live,
  Restart,
  Replay,
  Shift
}
