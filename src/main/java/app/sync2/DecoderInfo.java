/*
 * Value record for one video decoder: name, MIME type, software-only flag, profile set and uhd30
 * flag. equals compares all five fields and hashCode folds the same five with multiplier 31, so a
 * DecoderInfo can serve as a hash set member or map key.
 */
package app.sync2;

import app.media.Strings;
import java.util.HashSet;
import app.media.text.TextAppender;

/** A video decoder and its capabilities. */
public final class DecoderInfo {
    public final String name;
    public final String mime;
    public final boolean softwareOnly;
    public final HashSet profiles;
    public final boolean uhd30;

    public DecoderInfo(String name, String mime, boolean softwareOnly, HashSet profiles, boolean uhd30) {
        // Only mime goes through this check; name must still be non-null, since equals and
        // hashCode call name.equals and name.hashCode directly.
        e8.j_2.e(mime, "mime");
        this.name = name;
        this.mime = mime;
        this.softwareOnly = softwareOnly;
        this.profiles = profiles;
        this.uhd30 = uhd30;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DecoderInfo) {
            DecoderInfo decoderInfo = (DecoderInfo) other;
            if (this.name.equals(decoderInfo.name) && e8.j_2.a(this.mime, decoderInfo.mime) && this.softwareOnly == decoderInfo.softwareOnly && this.profiles.equals(decoderInfo.profiles) && this.uhd30 == decoderInfo.uhd30) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        int hash = (TextAppender.hashString(this.name.hashCode() * 31, 31, this.mime) + (this.softwareOnly ? 1231 : 1237)) * 31;
        return (this.profiles.hashCode() + hash) * 31 + (this.uhd30 ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sbBegin = Strings.begin("Decoder(name=", this.name, ", mime=", this.mime, ", softwareOnly=");
        sbBegin.append(this.softwareOnly);
        sbBegin.append(", profiles=");
        sbBegin.append(this.profiles);
        sbBegin.append(", uhd30=");
        sbBegin.append(this.uhd30);
        sbBegin.append(")");
        return sbBegin.toString();
    }
}
