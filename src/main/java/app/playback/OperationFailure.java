package app.playback;

/** A failed operation: status is the screen's status text, message the text of the error notice. */
public final class OperationFailure implements OperationResult {
    public final String status;
    public final String message;

    public OperationFailure(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
