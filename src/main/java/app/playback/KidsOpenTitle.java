/*
 * Immutable value holding a title key, a resume reference, a profile, a long and two int values
 * and three flags, with field-by-field equality, a matching hash and a text form listing every
 * field.
 */
package app.playback;

import app.guide.Profile;
import kotlin.jvm.internal.Intrinsics;

public final class KidsOpenTitle {
    public final String key;
    public final String resume;
    public final Profile profile;
    public final long titles;
    public final int details;
    public final boolean awaited;
    public final boolean resumeAwaited;
    public final boolean building;
    public final int adult;

    public KidsOpenTitle(String key, String resume, Profile profile, long titles, int details, boolean awaited, boolean resumeAwaited, boolean building, int adult) {
        this.key = key;
        this.resume = resume;
        this.profile = profile;
        this.titles = titles;
        this.details = details;
        this.awaited = awaited;
        this.resumeAwaited = resumeAwaited;
        this.building = building;
        this.adult = adult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KidsOpenTitle)) {
            return false;
        }
        KidsOpenTitle profileOpen = (KidsOpenTitle) o;
        // key and resume are compared with the null-safe Intrinsics.areEqual, so two nulls count
        // as equal.
        if (!Intrinsics.areEqual(this.key, profileOpen.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resume, profileOpen.resume)) {
            return false;
        }
        // equals accepts a null profile, but hashCode calls profile.hashCode() directly, so
        // hashing needs a non-null profile.
        if (!Intrinsics.areEqual(this.profile, profileOpen.profile)) {
            return false;
        }
        if (this.titles != profileOpen.titles) {
            return false;
        }
        if (this.details != profileOpen.details) {
            return false;
        }
        if (this.awaited != profileOpen.awaited) {
            return false;
        }
        if (this.resumeAwaited != profileOpen.resumeAwaited) {
            return false;
        }
        if (this.building != profileOpen.building) {
            return false;
        }
        return this.adult == profileOpen.adult;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        int resumeHash = 0;
        // A null key or resume contributes 0 to the hash, in line with the null-safe comparison in
        // equals.
        int i = (key == null ? 0 : key.hashCode()) * 31;
        String resume = this.resume;
        if (resume != null) {
            resumeHash = resume.hashCode();
        }
        // The long titles is folded to an int by XOR of its high and low halves, as Long.hashCode
        // does; flags add 1231 or 1237 and each step multiplies by 31.
        return (((((((i + resumeHash) * 31 + this.profile.hashCode()) * 31 + ((int) (this.titles ^ (this.titles >>> 32)))) * 31 + this.details) * 31 + (this.awaited ? 1231 : 1237)) * 31 + (this.resumeAwaited ? 1231 : 1237)) * 31 + (this.building ? 1231 : 1237)) * 31 + this.adult;
    }

    @Override
    public final String toString() {
        return "KidsOpenTitle(key=" + this.key + ", resume=" + this.resume + ", profile=" + this.profile + ", titles=" + this.titles + ", details=" + this.details + ", awaited=" + this.awaited + ", resumeAwaited=" + this.resumeAwaited + ", building=" + this.building + ", adult=" + this.adult + ")";
    }
}
