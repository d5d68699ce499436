/*
 * Wraps a whole list with its time stamp and reports it through TimedItem under the fixed item key
 * history.
 */
package app.guide;

import java.util.List;

/* Todo o histórico */
public final class History implements TimedItem {
    public final List list;
    public final long time;

    public History(long time, List list) {
        // The list is checked and then stored by reference, so later changes to the caller's list
        // also change this object's equality and hash.
        e8.j_2.e(list, "list");
        this.list = list;
        this.time = time;
    }

    @Override // app.guide.TimedItem
    public long getTimestamp() {
        return this.time;
    }

    public int hashCode() {
        int hash = this.list.hashCode() * 31;
        long time = this.time;
        return hash + ((int) (time ^ (time >>> 32)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof History)) {
            return false;
        }
        History history = (History) other;
        if (!e8.j_2.a(this.list, history.list) || this.time != history.time) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "History(list=" + this.list + ", at=" + this.time + ")";
    }

    @Override // app.guide.TimedItem
    public String getItem() {
        // Every History shares this key, unlike Favorite or MyListEntry, whose keys include an
        // identifier.
        return "history";
    }
}
