package app.sync2;

import java.util.List;

/** One profile as the app keeps it: the engine's Profiles.Row with ProfileItem and ProfileBlob lists. */
public final class ProfileRow {
    public final String id;
    public final String name;
    public final String avatarRef;
    public final boolean kids;
    public final String maxRating;
    public final String pinHash;
    public final int position;
    public final long changedAtMs;
    public final List items;
    public final List blobs;
    public final int mask;

    public ProfileRow(String id, String name, String avatarRef, boolean kids, String maxRating, String pinHash,
                      int position, long changedAtMs, List items, List blobs, int mask) {
        this.id = id;
        this.name = name;
        this.avatarRef = avatarRef;
        this.kids = kids;
        this.maxRating = maxRating;
        this.pinHash = pinHash;
        this.position = position;
        this.changedAtMs = changedAtMs;
        this.items = items;
        this.blobs = blobs;
        this.mask = mask;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileRow)) {
            return false;
        }
        ProfileRow row = (ProfileRow) other;
        return java.util.Objects.equals(id, row.id) && java.util.Objects.equals(name, row.name)
                && java.util.Objects.equals(avatarRef, row.avatarRef) && kids == row.kids
                && java.util.Objects.equals(maxRating, row.maxRating) && java.util.Objects.equals(pinHash, row.pinHash)
                && position == row.position && changedAtMs == row.changedAtMs
                && java.util.Objects.equals(items, row.items) && java.util.Objects.equals(blobs, row.blobs) && mask == row.mask;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(id, name, avatarRef, kids, maxRating, pinHash, position, changedAtMs, items, blobs, mask);
    }

    @Override
    public final String toString() {
        return "ProfileRow(id=" + id + ", name=" + name + ", kids=" + kids + ", position=" + position + ")";
    }
}
