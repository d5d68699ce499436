package app.playback;

/**
 * The result of an account operation reported back to a screen: OperationFailure when it failed (with the
 * status text the screen shows and the message of the error notice); any other result means it went through.
 */
public interface OperationResult {
}
