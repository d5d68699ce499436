package app.guide;

/** The title to resume a series with changed. Dropped when a newer one comes and never sent back to the account. */
public final class ResumeChange implements DroppableItem {
    public final String key;
    public final String resumeKey;

    public ResumeChange(String key, String resumeKey) {
        this.key = key;
        this.resumeKey = resumeKey;
    }

    @Override
    public String toString() {
        return "ResumeChange(key=" + this.key + ", resumeKey=" + this.resumeKey + ")";
    }
}
