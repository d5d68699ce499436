/*
 * Immutable channel record of eighteen fields: id, display data such as name, logo key and number,
 * group ids, content and feature flags, a video height and several string identifiers. equals
 * requires every field to match, comparing reference fields through e8.j_2.a and primitives with
 * ==. hashCode folds the same eighteen fields in declaration order with multiplier 31, and
 * toString prints them in that order.
 */
package app.sync2;

import app.media.Strings;
import java.util.List;
import app.media.text.TextAppender;

/** Channel record. */
public final class PChannel {
    public final long id;
    public final String name;
    public final String logoKey;
    public final List groupIds;
    public final int number;
    public final boolean adult;
    public final boolean replay;
    public final boolean epg;
    public final String familyId;
    public final String quality;
    public final boolean off;
    public final boolean cc;
    public final boolean subtitles;
    public final boolean dualAudio;
    public final int videoHeight;
    public final String networkId;
    public final String uf;
    public final boolean kids;

    public PChannel(long id, String name, String logoKey, List groupIds, int number, boolean adult, boolean replay,
            boolean epg, String familyId, String quality, boolean off, boolean cc, boolean subtitles,
            boolean dualAudio, int videoHeight, String networkId, String uf, boolean kids) {
        this.id = id;
        this.name = name;
        this.logoKey = logoKey;
        this.groupIds = groupIds;
        this.number = number;
        this.adult = adult;
        this.replay = replay;
        this.epg = epg;
        this.familyId = familyId;
        this.quality = quality;
        this.off = off;
        this.cc = cc;
        this.subtitles = subtitles;
        this.dualAudio = dualAudio;
        this.videoHeight = videoHeight;
        this.networkId = networkId;
        this.uf = uf;
        this.kids = kids;
    }

    /**
     * The only accessor method; every other field is read directly as a public final.
     */
    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PChannel)) {
            return false;
        }
        PChannel pChannel = (PChannel) other;
        // The long id is compared first, so records with different ids are rejected before any
        // string or list comparison runs.
        if (this.id != pChannel.id || !e8.j_2.a(this.name, pChannel.name) || !e8.j_2.a(this.logoKey, pChannel.logoKey) || !e8.j_2.a(this.groupIds, pChannel.groupIds) || this.number != pChannel.number || this.adult != pChannel.adult || this.replay != pChannel.replay || this.epg != pChannel.epg || !e8.j_2.a(this.familyId, pChannel.familyId) || !e8.j_2.a(this.quality, pChannel.quality) || this.off != pChannel.off || this.cc != pChannel.cc || this.subtitles != pChannel.subtitles || this.dualAudio != pChannel.dualAudio || this.videoHeight != pChannel.videoHeight || !e8.j_2.a(this.networkId, pChannel.networkId) || !e8.j_2.a(this.uf, pChannel.uf) || this.kids != pChannel.kids) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XOR of its high and low 32 bits; for example id
        // 4294967297 has halves 1 and 1 and folds to 0.
        long id = this.id;
        // Each step multiplies the running value by 31 and adds the next field in declaration
        // order; TextAppender.hashString and hashList receive the running value, the multiplier 31
        // and the field. Booleans add 1231 for true and 1237 for false.
        int hash = (((((TextAppender.hashString(TextAppender.hashString(((((TextAppender.hashList(TextAppender.hashString(TextAppender.hashString((int) (id ^ id >>> 32) * 31, 31, this.name), 31, this.logoKey), 31,
                this.groupIds) + this.number) * 31 + (this.adult ? 1231 : 1237)) * 31 + (this.replay ? 1231 : 1237)) * 31 + (this.epg ? 1231 : 1237)) * 31, 31, this.familyId),
                31, this.quality) + (this.off ? 1231 : 1237)) * 31 + (this.cc ? 1231 : 1237)) * 31 + (this.subtitles ? 1231 : 1237)) * 31 + (this.dualAudio ? 1231 : 1237))
                * 31 + this.videoHeight) * 31;
        // networkId is hashed inline behind a null check, so a null networkId contributes 0 at
        // this position.
        String networkId = this.networkId;
        return TextAppender.hashString((hash + (networkId == null ? 0 : networkId.hashCode())) * 31, 31, this.uf) + (this.kids ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PChannel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logoKey=");
        sb.append(this.logoKey);
        sb.append(", groupIds=");
        sb.append(this.groupIds);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(", replay=");
        sb.append(this.replay);
        sb.append(", epg=");
        sb.append(this.epg);
        // Strings.appendFields appends familyId and quality with their labels; every other field
        // is appended one call at a time.
        Strings.appendFields(sb, ", familyId=", this.familyId, ", quality=", this.quality);
        sb.append(", off=");
        sb.append(this.off);
        sb.append(", cc=");
        sb.append(this.cc);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", dualAudio=");
        sb.append(this.dualAudio);
        sb.append(", videoHeight=");
        sb.append(this.videoHeight);
        sb.append(", networkId=");
        sb.append(this.networkId);
        sb.append(", uf=");
        sb.append(this.uf);
        sb.append(", kids=");
        sb.append(this.kids);
        sb.append(")");
        return sb.toString();
    }
}
