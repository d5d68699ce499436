package app.guide;

import java.util.List;

/** The offline profile edits sent to the account in one upload: one entry per edit, in order. */
public final class ChannelGroup {
    public final List<ProfileChanges> changes;

    public ChannelGroup(List<ProfileChanges> changes) {
        this.changes = changes;
    }

    public final List<ProfileChanges> getChanges() {
        return this.changes;
    }
}
