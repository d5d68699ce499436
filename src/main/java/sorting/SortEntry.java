package sorting;

/** An item with the rank it is ordered by (HistoryComparator, lowest rank first). */
public final class SortEntry {
    public final Object item;
    public final int rank;

    public SortEntry(Object item, int rank) {
        this.item = item;
        this.rank = rank;
    }
}
