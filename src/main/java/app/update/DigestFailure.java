package app.update;

/** O SHA-256 do arquivo não pôde ser calculado. */
public final class DigestFailure implements VerifyResult {

    public static final DigestFailure INSTANCE = new DigestFailure();

    private DigestFailure() {
    }

    @Override
    public final String toString() {
        return "DigestFailure";
    }
}
