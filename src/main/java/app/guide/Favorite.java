/*
 * Records one change to the favourites for a channel number at a time stamp. It exposes that
 * change through TimedItem with an item key built from the prefix fav: and the channel.
 */
package app.guide;

import app.media.Strings;
import app.media.text.TextAppender;

/* Evento de favorito */
public final class Favorite implements TimedItem {
    public final int channel;
    public final boolean add;
    public final long time;

    /**
     * The parameter order is channel, time, add, which differs from the field order; swapping the
     * last two arguments is caught only because long and boolean are different types.
     */
    public Favorite(int channel, long time, boolean add) {
        this.channel = channel;
        this.add = add;
        this.time = time;
    }

    @Override // app.guide.TimedItem
    public long getTimestamp() {
        return this.time;
    }

    public int hashCode() {
        // The boolean is hashed as 1231 or 1237, as Boolean.hashCode does, and the time is folded
        // to an int as Long.hashCode does, so all three fields feed the hash.
        int hash = (this.channel * 31) + (this.add ? 1231 : 1237);
        long time = this.time;
        return (hash * 31) + ((int) (time ^ (time >>> 32)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Favorite)) {
            return false;
        }
        Favorite favorite = (Favorite) other;
        if (this.channel != favorite.channel || this.add != favorite.add || this.time != favorite.time) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Favorite(channel=");
        sb.append(this.channel);
        sb.append(", add=");
        sb.append(this.add);
        sb.append(", at=");
        return TextAppender.appendAndBuild(this.time, ")", sb);
    }

    @Override // app.guide.TimedItem
    public String getItem() {
        // Only the channel goes into the item key, so an add and a later remove for the same
        // channel share one key and differ only in add and time.
        return Strings.concatInt("fav:", this.channel);
    }
}
