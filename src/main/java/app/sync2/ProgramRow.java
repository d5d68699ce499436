package app.sync2;

import java.util.List;

/** One page of rows: how many there are in all, the cursor of the next page ("" at the end) and the rows. */
public final class ProgramRow {
    public final int total;
    public final String nextCursor;
    public final List items;

    public ProgramRow(int total, String nextCursor, List items) {
        this.total = total;
        this.nextCursor = nextCursor;
        this.items = items;
    }
}
