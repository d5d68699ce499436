/*
 * Immutable value type holding a version, a ProfilesAccount, a list of profile rows and a server
 * time, with equality and hashing over all four fields.
 */
package app.sync2;

import java.util.ArrayList;

public final class ProfilesBundle {
    public final long version;
    public final ProfilesAccount account;
    public final ArrayList profiles;
    public final long serverTimeMs;

    /**
     * account and profiles are stored without checks, but equals and hashCode call methods on
     * them, so both must be non-null.
     */
    public ProfilesBundle(long version, ProfilesAccount account, ArrayList profiles, long serverTimeMs) {
        this.version = version;
        this.account = account;
        this.profiles = profiles;
        this.serverTimeMs = serverTimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfilesBundle) {
                ProfilesBundle bundle = (ProfilesBundle) obj;
                // profiles is compared with ArrayList.equals, which is order-sensitive, so bundles
                // holding the same rows in a different order are unequal.
                if (this.version == bundle.version && this.account.equals(bundle.account) && this.profiles.equals(bundle.profiles) && this.serverTimeMs == bundle.serverTimeMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long versionValue = this.version;
        // Computes ((versionHash*31 + account hash)*31 + profiles hash)*31 + serverTime hash, each
        // long folded as Long.hashCode does.
        int hashCode = (this.account.hashCode() + (((int) ((versionValue >>> 32) ^ versionValue)) * 31)) * 31;
        int partial = (this.profiles.hashCode() + hashCode) * 31;
        long serverTime = this.serverTimeMs;
        return partial + ((int) ((serverTime >>> 32) ^ serverTime));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PProfilesBundle(version=");
        sb.append(this.version);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", profiles=");
        sb.append(this.profiles);
        sb.append(", serverTimeMs=");
        return p8.b_2.q(this.serverTimeMs, ")", sb);
    }
}
