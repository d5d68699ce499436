/*
 * Immutable pairing of a profile id with its list of changes. Equality needs both parts to match,
 * and hashCode is the changes hash plus 31 times the id hash.
 */
package app.guide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Changes waiting to be sent for one profile. */
public final class PendingChange {
    public final List getChanges() {
        return this.changes;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final String profileId;

    public final List changes;

    public PendingChange(String profileId, List changes) {
        // Only profileId is null-checked. hashCode calls changes.hashCode(), so a null list cannot
        // be hashed.
        Intrinsics.checkNotNullParameter(profileId, "profileId");

        this.profileId = profileId;
        // The list is stored by reference, so later edits to the caller's list show through
        // getChanges and change equality and the hash.
        this.changes = changes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PendingChange)) {
            return false;
        } else {
            PendingChange that = (PendingChange)other;
            if (!Intrinsics.areEqual(this.profileId, that.profileId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.changes, that.changes);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.changes.hashCode() + this.profileId.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "PendingChange(profileId=" + this.profileId + "" + this.changes + ")";
    }
}
