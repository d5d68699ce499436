/*
 * Records one add or remove on My list for a content key at a time stamp. It exposes that event
 * through TimedItem with an item key built from list: and the key.
 */
package app.guide;

import app.media.Strings;
import app.media.text.TextAppender;

/* Evento da lista "Minha lista". */
public final class MyListEntry implements TimedItem {
    public final String key;
    public final boolean add;
    public final long time;

    /**
     * The parameter order is time, key, add; only the key is checked before it is stored.
     */
    public MyListEntry(long time, String key, boolean add) {
        e8.j_2.e(key, "key");
        this.key = key;
        this.add = add;
        this.time = time;
    }

    @Override // app.guide.TimedItem
    public long getTimestamp() {
        return this.time;
    }

    public int hashCode() {
        // The key hash, the boolean as 1231 or 1237, and the time folded as in Long.hashCode are
        // chained with 31 between each step.
        int hash = (this.key.hashCode() * 31) + (this.add ? 1231 : 1237);
        long time = this.time;
        return (hash * 31) + ((int) (time ^ (time >>> 32)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyListEntry)) {
            return false;
        }
        MyListEntry myListEntry = (MyListEntry) other;
        // Equality tests time first, then key, then add; this order only decides which mismatch
        // ends the comparison.
        if (this.time != myListEntry.time || !e8.j_2.a(this.key, myListEntry.key) || this.add != myListEntry.add) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MyList(key=");
        sb.append(this.key);
        sb.append(", add=");
        sb.append(this.add);
        sb.append(", at=");
        return TextAppender.appendAndBuild(this.time, ")", sb);
    }

    @Override // app.guide.TimedItem
    public String getItem() {
        // As with favourites, add and remove events for one key share an item key and are told
        // apart by add and time.
        return Strings.concat("list:", this.key);
    }
}
