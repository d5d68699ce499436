/*
 * Immutable record of a praca entry: a channel id, number, name, region, and national and kids
 * flags. equals checks channelId first, then number, name, region and both flags. hashCode folds
 * the same six fields in that order with multiply-by-31 steps, so it stays consistent with equals.
 */
package app.guide;

import app.media.Strings;
import app.media.text.TextAppender;
import kotlin.jvm.internal.Intrinsics;

public final class Praca {
    public final long channelId;

    public final String region;

    public final boolean national;

    public final boolean isKids() {
        return this.kids;
    }

    public final int number;

    public final String name;

    public final boolean kids;

    public final int getNumber() {
        return this.number;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Praca && this.channelId == ((Praca)other).channelId) {
            if (this.number != ((Praca)other).number) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, ((Praca)other).name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.region, ((Praca)other).region)) {
                return false;
            } else if (this.national != ((Praca)other).national) {
                return false;
            } else {
                return this.kids == ((Praca)other).kids;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        long id = this.channelId;
        // The long id is folded to an int by XOR of its halves, as Long.hashCode does; e.g. id 5
        // gives 5, and 0x100000000 gives 1.
        int hash = (int)(id ^ id >>> 32);
        return (TextAppender.addStringHash(TextAppender.addStringHash((hash * 31 + this.number) * 31, 31, this.name), 31, this.region) + (this.national ? 1231 : 1237)) * 31 + (this.kids ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Praca(channelId=");
        builder.append(this.channelId);
        builder.append(", number=");
        builder.append(this.number);
        Strings.appendAll(builder, ", name=", this.name, "", this.region);
        return builder.append(", national=").append(this.national).append(", kids=").append(this.kids).append(")").toString();
    }

    /**
     * number comes first and channelId second, the reverse of their field order, so an int passed
     * as channelId is silently widened to long.
     */
    public Praca(int number, long channelId, String name, String region, boolean national, boolean kids) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        // name and region must be non-null; the remaining parameters are primitives and need no
        // check.
        Intrinsics.checkNotNullParameter(region, "");
        this.channelId = channelId;
        this.number = number;
        this.name = name;
        this.region = region;
        this.national = national;
        this.kids = kids;
    }
}
