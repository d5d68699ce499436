package app.stats;

/** The last playback position seen (-1 for none) and since when (elapsed ms) it has not moved. */
public final class PositionMark {
    public long position;
    public long since;

    public PositionMark(int unused) {
        this.position = -1L;
        this.since = 0L;
    }
}
