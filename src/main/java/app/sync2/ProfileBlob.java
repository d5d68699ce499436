/*
 * Immutable record of a named JSON payload with a millisecond timestamp, compared and hashed over
 * all three fields.
 */
package app.sync2;

import app.media.Strings;

public final class ProfileBlob {
    public final String name;
    public final String json;
    public final long atMs;

    public ProfileBlob(String name, String json, long atMs) {
        this.name = name;
        this.json = json;
        this.atMs = atMs;
    }

    public final boolean equals(Object other) {
        ProfileBlob otherSnapshot;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileBlob)) {
            return false;
        }
        otherSnapshot = (ProfileBlob) other;
        if (!e8.j_2.a(this.name, otherSnapshot.name)) return false;
        if (!e8.j_2.a(this.json, otherSnapshot.json)) return false;
        return this.atMs == otherSnapshot.atMs;
    }

    public final int hashCode() {
        // hashCode calls hashCode on name and json, so hashing needs both to be non-null.
        int nameHash = this.name.hashCode();
        int jsonHash = this.json.hashCode();
        long at = this.atMs;
        // The long is folded like Long.hashCode: atMs = 4294967301 (high word 1, low word 5)
        // contributes 5 ^ 1 = 4.
        return ((nameHash * 31 + jsonHash) * 31) + (int) (at ^ (at >>> 32));
    }

    public final String toString() {
        StringBuilder obj = Strings.startBuilder("PProfileBlob(name=", this.name, ", json=", this.json, ", atMs=");
        obj.append(this.atMs);
        obj.append(")");
        return obj.toString();
    }
}
