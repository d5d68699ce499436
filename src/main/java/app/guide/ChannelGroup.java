package app.guide;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The offline profile edits sent to the account in one upload: one entry per edit, in order, with
 * the account's copies by provider and the upload's clock.
 */
public final class ChannelGroup {
    public final List<ProfileChanges> changes;
    public final Map<String, ServerCopy> servers;
    public final long clock;

    public ChannelGroup(List<ProfileChanges> changes) {
        this(changes, Collections.emptyMap(), 0L);
    }

    public ChannelGroup(List<ProfileChanges> changes, Map<String, ServerCopy> servers, long clock) {
        this.changes = changes;
        this.servers = servers;
        this.clock = clock;
    }

    public final List<ProfileChanges> getChanges() {
        return this.changes;
    }
}
