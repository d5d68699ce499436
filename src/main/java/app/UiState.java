package app;

import app.guide.Settings2;

/**
 * The account state the engine's view model keeps and commits: the selected profile, the account
 * settings, the sync bookkeeping (pending count, server clock offset, whether the first upload is
 * done, the remote version and when the running upload started). accountId and provider are kept
 * as they are by every copy the engine makes.
 */
public final class UiState {
    public final String accountId;
    public final String profileId;
    public final String provider;
    public final Settings2 settings;
    public final int pendingCount;
    public final long serverOffset;
    public final boolean linked;
    public final long remoteVersion;
    public final long uploadStartedAt;

    public UiState(String accountId, String profileId, String provider, Settings2 settings, int pendingCount,
            long serverOffset, boolean linked, long remoteVersion, long uploadStartedAt) {
        e8.j_2.e(settings, "settings");
        this.accountId = accountId;
        this.profileId = profileId;
        this.provider = provider;
        this.settings = settings;
        this.pendingCount = pendingCount;
        this.serverOffset = serverOffset;
        this.linked = linked;
        this.remoteVersion = remoteVersion;
        this.uploadStartedAt = uploadStartedAt;
    }

    /* Cópia em que cada bit de mask mantém o valor atual do campo correspondente */
    public static UiState copy(UiState state, String accountId, String profileId, String provider, Settings2 settings,
            int pendingCount, long serverOffset, boolean linked, long remoteVersion, long uploadStartedAt, int mask) {
        // Bits 1 to 256 follow field order, from accountId to uploadStartedAt; 511 copies every field.
        return new UiState((mask & 1) != 0 ? state.accountId : accountId, (mask & 2) != 0 ? state.profileId : profileId,
                (mask & 4) != 0 ? state.provider : provider, (mask & 8) != 0 ? state.settings : settings,
                (mask & 16) != 0 ? state.pendingCount : pendingCount, (mask & 32) != 0 ? state.serverOffset : serverOffset,
                (mask & 64) != 0 ? state.linked : linked, (mask & 128) != 0 ? state.remoteVersion : remoteVersion,
                (mask & 256) != 0 ? state.uploadStartedAt : uploadStartedAt);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState that = (UiState) other;
        return e8.j_2.a(this.accountId, that.accountId) && e8.j_2.a(this.profileId, that.profileId)
                && e8.j_2.a(this.provider, that.provider) && e8.j_2.a(this.settings, that.settings)
                && this.pendingCount == that.pendingCount && this.serverOffset == that.serverOffset
                && this.linked == that.linked && this.remoteVersion == that.remoteVersion
                && this.uploadStartedAt == that.uploadStartedAt;
    }

    public int hashCode() {
        return java.util.Objects.hash(accountId, profileId, provider, settings, pendingCount, serverOffset, linked,
                remoteVersion, uploadStartedAt);
    }

    public String toString() {
        return "UiState(accountId=" + accountId + ", profileId=" + profileId + ", provider=" + provider + ", settings="
                + settings + ", pendingCount=" + pendingCount + ", serverOffset=" + serverOffset + ", linked=" + linked
                + ", remoteVersion=" + remoteVersion + ", uploadStartedAt=" + uploadStartedAt + ")";
    }
}
