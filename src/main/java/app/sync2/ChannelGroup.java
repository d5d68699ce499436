/*
 * Holds a channel group's id, name, adult and kids flags, position and channel id list in final
 * fields, with equality and hashing over all six.
 */
package app.sync2;

import java.util.List;

import app.media.Strings;

public final class ChannelGroup {
    public final boolean adult;
    public final List<Long> channelIds;
    public final String id;
    public final boolean kids;
    public final String name;
    public final int position;

    public ChannelGroup(String id, String name, boolean adult, int position, boolean kids, List<Long> channelIds) {
        this.id = id;
        this.name = name;
        this.adult = adult;
        this.position = position;
        this.kids = kids;
        // The list is kept by reference, so later changes by the caller show through in equals,
        // hashCode and toString.
        this.channelIds = channelIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Identical references return true at once; otherwise the other object must be a
            // ChannelGroup and every field must match.
            return (other instanceof ChannelGroup) && e8.j_2.a(this.id, ((ChannelGroup) other).id) && e8.j_2.a(this.name, ((ChannelGroup) other).name) && this.adult == ((ChannelGroup) other).adult && this.position == ((ChannelGroup) other).position && this.kids == ((ChannelGroup) other).kids && e8.j_2.a(this.channelIds, ((ChannelGroup) other).channelIds);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the 31-multiplier scheme, using 1231 and 1237 for true and false as
        // Boolean.hashCode does; id and channelIds are dereferenced, so either being null throws
        // NullPointerException.
        return this.channelIds.hashCode() + ((((((p8.b_2.m(this.id.hashCode() * 31, 31, this.name) + (this.adult ? 1231 : 1237)) * 31) + this.position) * 31) + (this.kids ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled PGroup, not ChannelGroup.
        StringBuilder sb = Strings.concat("PGroup(id=", this.id, ", name=", this.name, ", adult=");
        sb.append(this.adult);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", kids=");
        sb.append(this.kids);
        sb.append(", channelIds=");
        sb.append(this.channelIds);
        sb.append(")");
        return sb.toString();
    }
}
