/*
 * Six lifecycle states of the player, from idle through playing to ended or failed.
 */
package app.playback;

public enum PlayerState {
    Idle,
    Loading,
    Playing,
    Buffering,
    Ended,
    Failed;

    PlayerState() {
    }
}
