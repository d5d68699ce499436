package app.guide;

import java.util.Map;

/** The account's copy of a profile's data as last synced, and when each of its parts changed (ms by key). */
public final class ServerCopy {
    public final ProfileData state;
    public final Map<String, Long> changedAt;

    public ServerCopy(ProfileData state, Map<String, Long> changedAt) {
        this.state = state;
        this.changedAt = changedAt;
    }
}
