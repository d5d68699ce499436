/*
 * Immutable pairing of a ProfilesBundle with an insertion-ordered map of ids, compared and hashed
 * by both.
 */
package app.sync2;

import java.util.LinkedHashMap;

public final class ProfilesMerge {

    public final ProfilesBundle bundle;
    public final LinkedHashMap ids;

    public ProfilesMerge(ProfilesBundle profilesBundle, LinkedHashMap linkedHashMap) {
        this.bundle = profilesBundle;
        this.ids = linkedHashMap;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilesMerge)) {
            return false;
        }
        ProfilesMerge profilesMerge = (ProfilesMerge) obj;
        // Both fields are dereferenced directly, so neither may be null; the bundle is compared
        // first and the ids only when it matches.
        if (this.bundle.equals(profilesMerge.bundle)) {
            return this.ids.equals(profilesMerge.ids);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Bundle hash times 31 plus the map hash; map hashing and equality ignore entry order.
        return this.ids.hashCode() + (this.bundle.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PProfilesMerge(bundle=" + this.bundle + ", ids=" + this.ids + ")";
    }
}
