/*
 * Immutable value type for account-wide profile settings, with field-by-field equality, a matching
 * hash code and a readable toString. equals compares the six fields in declaration order and
 * returns false at the first difference.
 */
package app.sync2;

import java.util.List;

public final class ProfilesAccount {
    public final String pinHash;
    public final String parentalMax;
    public final boolean pinUnrated;
    public final List<String> userSet;
    public final long changedAtMs;
    public final int mask;

    /**
     * pinHash and parentalMax go through e8.j_2.e before being stored. userSet is kept as the same
     * list reference, so a later change to that list changes equals and hashCode results.
     */
    public ProfilesAccount(String pinHash, String parentalMax, boolean pinUnrated, List userSet, long changedAtMs, int mask) {
        e8.j_2.e(pinHash, "pinHash");
        e8.j_2.e(parentalMax, "parentalMax");
        this.pinHash = pinHash;
        this.parentalMax = parentalMax;
        this.pinUnrated = pinUnrated;
        this.userSet = userSet;
        this.changedAtMs = changedAtMs;
        this.mask = mask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilesAccount)) {
            return false;
        }
        ProfilesAccount pProfilesAccount = (ProfilesAccount) obj;
        if (!e8.j_2.a(this.pinHash, pProfilesAccount.pinHash)) {
            return false;
        }
        if (!e8.j_2.a(this.parentalMax, pProfilesAccount.parentalMax)) {
            return false;
        }
        if (this.pinUnrated != pProfilesAccount.pinUnrated) {
            return false;
        }
        return e8.j_2.a(this.userSet, pProfilesAccount.userSet) && this.changedAtMs == pProfilesAccount.changedAtMs && this.mask == pProfilesAccount.mask;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31; the boolean adds 1231 or 1237,
        // as Boolean.hashCode does.
        int partial = p8.b_2.n((p8.b_2.m(this.pinHash.hashCode() * 31, 31, this.parentalMax) + (this.pinUnrated ? 1231 : 1237)) * 31, 31, this.userSet);
        long changed = this.changedAtMs;
        // The long is folded as Long.hashCode does: for changedAtMs 4294967301 (2^32+5), 1 XOR
        // that value truncates to 4.
        return (partial + ((int) ((changed >>> 32) ^ changed))) * 31 + this.mask;
    }

    @Override
    public final String toString() {
        return b.h_2.B("PProfilesAccount(pinHash=", this.pinHash, ", parentalMax=", this.parentalMax, ", pinUnrated=").append(this.pinUnrated).append(", userSet=").append(this.userSet).append(", changedAtMs=").append(this.changedAtMs).append(", mask=").append(this.mask).append(")").toString();
    }
}
