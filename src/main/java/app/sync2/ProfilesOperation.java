/*
 * Immutable record of one change to a profile: its id, a time in ms, queue and persist flags,
 * optional item, blob, profile row and account, and whether the profile is deleted. Equality
 * compares all nine fields, null-tolerant for the optional ones, and the hash and toString cover
 * them in the same order.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilesOperation {

    public final String profileId;
    public final long atMs;
    public final boolean queued;
    public final boolean persist;
    public final ProfileItem item;

    public final ProfileBlob blob;

    public final ProfileRow profile;

    public final boolean deleteProfile;

    public final ProfilesAccount account;

    /* Set bits in flags select the default value of the matching argument. */
    public ProfilesOperation(String profileId, long atMs, boolean queued, boolean persist, ProfileItem item, ProfileBlob blob, ProfileRow profile, ProfilesAccount account, int flags) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // Bits 0x10, 0x20, 0x40 and 0x100 null out item, blob, profile and account even when
        // non-null values were passed.
        if ((flags & 0x10) != 0) {
            item = null;
        }
        if ((flags & 0x20) != 0) {
            blob = null;
        }
        if ((flags & 0x40) != 0) {
            profile = null;
        }
        // deleteProfile has no argument of its own: it is true unless bit 0x80 is set. For flags
        // 0x90 the item is dropped and deleteProfile is false; for flags 0 every argument is kept
        // and deleteProfile is true.
        boolean z = (flags & 0x80) == 0;
        if ((flags & 0x100) != 0) {
            account = null;
        }
        this.profileId = profileId;
        this.atMs = atMs;
        this.queued = queued;
        this.persist = persist;
        this.item = item;
        this.blob = blob;
        this.profile = profile;
        this.deleteProfile = z;
        this.account = account;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfilesOperation)) return false;
        ProfilesOperation that = (ProfilesOperation) other;
        return Intrinsics.areEqual(this.profileId, that.profileId) && this.atMs == that.atMs && this.queued == that.queued && this.persist == that.persist && Intrinsics.areEqual(this.item, that.item) && Intrinsics.areEqual(this.blob, that.blob) && Intrinsics.areEqual(this.profile, that.profile) && this.deleteProfile == that.deleteProfile && Intrinsics.areEqual(this.account, that.account);
    }

    @Override
    public final int hashCode() {
        int h = this.profileId.hashCode();
        // The long folds as Long.hashCode does, booleans add 1231 or 1237, and each null optional
        // adds 0.
        int result = ((h * 31) + ((int) (this.atMs ^ (this.atMs >>> 32)))) * 31;
        result += this.queued ? 1231 : 1237;
        result = (result * 31) + (this.persist ? 1231 : 1237);
        result = (result * 31) + (this.item == null ? 0 : this.item.hashCode());
        result = (result * 31) + (this.blob == null ? 0 : this.blob.hashCode());
        result = (result * 31) + (this.profile == null ? 0 : this.profile.hashCode());
        result = (result * 31) + (this.deleteProfile ? 1231 : 1237);
        result = (result * 31) + (this.account == null ? 0 : this.account.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PProfilesOp(profileId=" + this.profileId + ", atMs=" + this.atMs + ", queued=" + this.queued + ", persist=" + this.persist + ", item=" + this.item + ", blob=" + this.blob + ", profile=" + this.profile + ", deleteProfile=" + this.deleteProfile + ", account=" + this.account + ")";
    }
}
