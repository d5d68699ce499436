package app.guide;

import java.util.List;

/** The changes of one offline edit of a profile, queued to be merged into the account later. */
public final class ProfileChanges {
    public final String profileId;
    public final List changes;

    public ProfileChanges(String profileId, List changes) {
        this.profileId = profileId;
        this.changes = changes;
    }

    public final String profileId() {
        return this.profileId;
    }

    public final List changes() {
        return this.changes;
    }

    @Override
    public String toString() {
        return "ProfileChanges(profileId=" + this.profileId + ", changes=" + this.changes + ")";
    }
}
