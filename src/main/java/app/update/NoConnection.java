package app.update;

/** O manifesto não pôde ser baixado. */
public final class NoConnection implements UpdateResult {

    public static final NoConnection INSTANCE = new NoConnection();

    private NoConnection() {
    }

    @Override
    public final String toString() {
        return "NoConnection";
    }
}
