package app.sync2;

/**
 * A snapshot of the account's profile sync: whose account and profile, whether the sync is online,
 * linked, in which connection mode and running, the last error, how many changes wait and how many
 * are being sent, the sync generation, consecutive failures, the remote version, the server clock
 * offset, the number of profiles, when the last sync ran, how many creation-time ranges are
 * blocked and when the next sync is due.
 */
public final class SyncStatus {
    public final String accountId;
    public final String profileId;
    public final String provider;
    public final boolean online;
    public final boolean linked;
    public final ConnectionMode mode;
    public final String lastError;
    public final boolean syncing;
    public final int pendingCount;
    public final int sendingCount;
    public final int generation;
    public final int failureCount;
    public final long remoteVersion;
    public final long serverOffset;
    public final int profileCount;
    public final long lastSyncAt;
    public final int blockedRanges;
    public final long nextSyncAt;

    public SyncStatus(String accountId, String profileId, String provider, boolean online, boolean linked,
            ConnectionMode mode, String lastError, boolean syncing, int pendingCount, int sendingCount,
            int generation, int failureCount, long remoteVersion, long serverOffset, int profileCount,
            long lastSyncAt, int blockedRanges, long nextSyncAt) {
        this.accountId = accountId;
        this.profileId = profileId;
        this.provider = provider;
        this.online = online;
        this.linked = linked;
        this.mode = mode;
        this.lastError = lastError;
        this.syncing = syncing;
        this.pendingCount = pendingCount;
        this.sendingCount = sendingCount;
        this.generation = generation;
        this.failureCount = failureCount;
        this.remoteVersion = remoteVersion;
        this.serverOffset = serverOffset;
        this.profileCount = profileCount;
        this.lastSyncAt = lastSyncAt;
        this.blockedRanges = blockedRanges;
        this.nextSyncAt = nextSyncAt;
    }

    /** Defaults: each set bit of mask (field order, bit 1 = accountId) takes the field's default, null, false or 0. */
    public SyncStatus(String accountId, String profileId, String provider, boolean online, boolean linked,
            ConnectionMode mode, String lastError, boolean syncing, int pendingCount, int sendingCount,
            int generation, int failureCount, long remoteVersion, long serverOffset, int profileCount,
            long lastSyncAt, int blockedRanges, long nextSyncAt, int mask) {
        this((mask & 1) != 0 ? null : accountId, (mask & 2) != 0 ? null : profileId,
                (mask & 4) != 0 ? null : provider, (mask & 8) == 0 && online, (mask & 16) == 0 && linked,
                (mask & 32) != 0 ? null : mode, (mask & 64) != 0 ? null : lastError, (mask & 128) == 0 && syncing,
                (mask & 256) != 0 ? 0 : pendingCount, (mask & 512) != 0 ? 0 : sendingCount,
                (mask & 1024) != 0 ? 0 : generation, (mask & 2048) != 0 ? 0 : failureCount,
                (mask & 4096) != 0 ? 0L : remoteVersion, (mask & 8192) != 0 ? 0L : serverOffset,
                (mask & 16384) != 0 ? 0 : profileCount, (mask & 32768) != 0 ? 0L : lastSyncAt,
                (mask & 65536) != 0 ? 0 : blockedRanges, (mask & 131072) != 0 ? 0L : nextSyncAt);
    }

    /** Draws this status as one line of text (SyncStatusContent) in the caller's composition. */
    public void content(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        SyncStatusContent.content(this, modifier, composer, changed);
    }
}
