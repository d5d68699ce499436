package app.update;

/** O SHA-256 do arquivo difere do manifesto. */
public final class HashMismatch implements VerifyResult {

    public static final HashMismatch INSTANCE = new HashMismatch();

    private HashMismatch() {
    }

    @Override
    public final String toString() {
        return "HashMismatch";
    }
}
