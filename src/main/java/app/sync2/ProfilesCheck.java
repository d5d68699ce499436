/*
 * Immutable pair of a sameness flag and a version number with value equality.
 */
package app.sync2;

public final class ProfilesCheck {

    public final boolean same;
    public final long version;

    /**
     * The version comes first in the arguments but second in the fields.
     */
    public ProfilesCheck(long j, boolean z) {
        this.same = z;
        this.version = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilesCheck)) {
            return false;
        }
        ProfilesCheck profilesCheck = (ProfilesCheck) obj;
        if (this.same != profilesCheck.same) {
            return false;
        }
        return this.version == profilesCheck.version;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the Boolean.hashCode constants and folds the long as Long.hashCode does; same=true
        // with version 0 gives 1231 × 31 = 38161.
        int i = (this.same ? 1231 : 1237) * 31;
        long j = this.version;
        return i + ((int) (j ^ (j >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PProfilesCheck(same=" + this.same + ", version=" + this.version + ")";
    }
}
