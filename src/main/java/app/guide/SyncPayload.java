package app.guide;

import java.util.List;
import java.util.Map;

/** A saved queue of pending profile changes, with their versions and the latest timestamp. */
public final class SyncPayload {
    public final List entries;
    public final Map versions;
    public final long latestTimestamp;

    public SyncPayload(List entries, Map versions, long latestTimestamp) {
        this.entries = entries;
        this.versions = versions;
        this.latestTimestamp = latestTimestamp;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final Map getVersions() {
        return this.versions;
    }

    public final long getLatestTimestamp() {
        return this.latestTimestamp;
    }
}
