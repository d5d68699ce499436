package app.remote;

/** The POST failed: no response, or any other status. */
public final class FailureResult {
    public static final FailureResult INSTANCE = new FailureResult();

    private FailureResult() {
    }
}
