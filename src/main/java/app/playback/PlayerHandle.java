package app.playback;

/** The session's player as the sign-in flow holds it; it is told when the account signs in. */
public interface PlayerHandle {
}
