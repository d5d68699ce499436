/*
 * Immutable record of a change to the account's parental settings: the pin hash, the highest
 * allowed rating, whether unrated content asks for the pin, a set of users, the time of the change
 * and a mask. As a TimedItem it reports the fixed item name "account" and returns timestampMs as
 * its timestamp. equals compares all six fields. hashCode folds the same fields with
 * multiply-by-31 steps, so two changes are equal only when every field matches, timestamp
 * included.
 */
package app.guide;

import java.util.Set;

import app.media.Strings;
import app.media.text.TextAppender;
import kotlin.jvm.internal.Intrinsics;

/**
 * A change to the account's parental settings.
 */
public final class AccountChanged implements TimedItem {
    public final String pinHash;

    public final String parentalMax;

    public final boolean pinUnrated;

    public final Set userSet;

    public final long timestampMs;

    /**
     * Stored as given and used in equals and hashCode; nothing in this class reads its bits.
     */
    public final int mask;

    public AccountChanged(String pinHash, String parentalMax, boolean pinUnrated, Set userSet, long timestampMs, int mask) {
        super();
        // Only pinHash and parentalMax are null-checked; userSet is stored without a check.
        Intrinsics.checkNotNullParameter(pinHash, "pinHash");
        Intrinsics.checkNotNullParameter(parentalMax, "parentalMax");
        this.pinHash = pinHash;
        this.parentalMax = parentalMax;
        this.pinUnrated = pinUnrated;
        this.userSet = userSet;
        this.timestampMs = timestampMs;
        this.mask = mask;
    }

    @Override
    public String getItem() {
        // Every AccountChanged reports this same item name, whatever its fields hold.
        return "account";
    }

    @Override
    public long getTimestamp() {
        return this.timestampMs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountChanged)) {
            return false;
        } else if (!Intrinsics.areEqual(this.pinHash, ((AccountChanged)other).pinHash)) {
            return false;
        } else if (!Intrinsics.areEqual(this.parentalMax, ((AccountChanged)other).parentalMax)) {
            return false;
        } else if (this.pinUnrated != ((AccountChanged)other).pinUnrated) {
            return false;
        } else if (!Intrinsics.areEqual(this.userSet, ((AccountChanged)other).userSet)) {
            return false;
        } else if (this.timestampMs != ((AccountChanged)other).timestampMs) {
            return false;
        } else {
            return this.mask == ((AccountChanged)other).mask;
        }
    }

    public int hashCode() {
        // pinUnrated hashes as 1231 for true and 1237 for false, the values Boolean.hashCode uses,
        // so the hash stays consistent with equals.
        int hash = (TextAppender.addStringHash(this.pinHash.hashCode() * 31, 31, this.parentalMax) + (this.pinUnrated ? 1231 : 1237)) * 31;
        hash = (this.userSet.hashCode() + hash) * 31;
        long timestamp = this.timestampMs;
        // The long timestamp is folded to an int by XOR of its high and low 32 bits, as
        // Long.hashCode does; e.g. 0x100000002 gives 0x100000003, which casts to 3.
        return (hash + (int)(timestamp ^ timestamp >>> 32)) * 31 + this.mask;
    }

    public String toString() {
        return Strings.startBuilder("AccountChanged(pinHash=", this.pinHash, ", parentalMax=", this.parentalMax, ", pinUnrated=").append(this.pinUnrated)
                .append(", userSet=").append(this.userSet).append("").append(this.timestampMs).append(", mask=").append(this.mask).append(")")
                .toString();
    }
}
