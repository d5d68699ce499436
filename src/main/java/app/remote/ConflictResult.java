package app.remote;

/** The POST was refused as a conflict (409). */
public final class ConflictResult {
    public static final ConflictResult INSTANCE = new ConflictResult();

    private ConflictResult() {
    }
}
