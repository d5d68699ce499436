package compose.remember;

/**
 * A state of count entries, each a packed long with one value beside it; ComposeUtils.kt only keeps
 * the empty one (EMPTY_STATE).
 */
public final class SourceState {
    public final int count;
    public final long[] packed;
    public final Object[] values;

    public SourceState(int count, long[] packed, Object[] values) {
        this.count = count;
        this.packed = packed;
        this.values = values;
    }
}
