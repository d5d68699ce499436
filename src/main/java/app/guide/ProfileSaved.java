/*
 * Event recording a saved Profile together with a position, a mask value and a time stamp. It is
 * reported through TimedItem under the fixed key profile.
 */
package app.guide;

/* Perfil gravado, com a sua posição e máscara. */
public final class ProfileSaved implements TimedItem {
    public final Profile profile;
    public final int position;
    public final long time;
    public final int mask;

    /**
     * No argument is checked here, while hashCode calls profile.hashCode directly.
     */
    public ProfileSaved(Profile profile, int position, long time, int mask) {
        this.profile = profile;
        this.position = position;
        this.time = time;
        this.mask = mask;
    }

    @Override // app.guide.TimedItem
    public long getTimestamp() {
        return this.time;
    }

    public int hashCode() {
        int hash = ((this.profile.hashCode() * 31) + this.position) * 31;
        long time = this.time;
        // All four fields feed the hash, with the time folded as Long.hashCode does. Because mask
        // is added last without a further multiply, two events that differ only in mask have
        // hashes that differ by exactly the mask difference.
        return (hash + ((int) (time ^ (time >>> 32)))) * 31 + this.mask;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileSaved)) {
            return false;
        }
        ProfileSaved profileSaved = (ProfileSaved) other;
        if (!e8.j_2.a(this.profile, profileSaved.profile) || this.position != profileSaved.position || this.time != profileSaved.time || this.mask != profileSaved.mask) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ProfileSaved(profile=" + this.profile + ", position=" + this.position + ", at=" + this.time + ", mask=" + this.mask + ")";
    }

    @Override // app.guide.TimedItem
    public String getItem() {
        // Every saved profile shares this key; neither the profile id nor the position is part of
        // it.
        return "profile";
    }
}
