package app.guide;

/** The playback position of a title changed (seconds). Dropped when a newer one comes and never sent back to the account. */
public final class PositionChange implements DroppableItem {
    public final String key;
    public final long position;

    public PositionChange(String key, long position) {
        this.key = key;
        this.position = position;
    }

    @Override
    public String toString() {
        return "PositionChange(key=" + this.key + ", position=" + this.position + ")";
    }
}
