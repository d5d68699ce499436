package app.guide;

/** A title was added to the watch history at a time (ms). Dropped when a newer one comes and never sent back to the account. */
public final class HistoryChange implements DroppableItem {
    public final String key;
    public final long time;

    public HistoryChange(String key, long time) {
        this.key = key;
        this.time = time;
    }

    @Override
    public String toString() {
        return "HistoryChange(key=" + this.key + ", time=" + this.time + ")";
    }
}
