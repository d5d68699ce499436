package app;

import app.sync2.ProfileItem;
import app.sync2.ProfileRow;
import java.util.Comparator;

/**
 * Orders the rows of a sync bundle. Kind 7 orders profile rows by position; kind 10 orders items
 * oldest first (favourites keep the order they were added in) and kind 11 newest first (recent
 * titles).
 */
public final class RowComparator implements Comparator {
    public final int kind;

    public RowComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 7:
                return Integer.compare(((ProfileRow) first).position, ((ProfileRow) second).position);
            case 10:
                return Long.compare(((ProfileItem) first).atMs, ((ProfileItem) second).atMs);
            default:
                return Long.compare(((ProfileItem) second).atMs, ((ProfileItem) first).atMs);
        }
    }
}
