package app.guide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Profile edits made offline, waiting for the next merge: the state of each profile before its
 * first offline edit (by profile id) and the edits in the order they were made.
 */
public final class PendingChanges {
    public final Map<String, ProfileBaseline> baselines;
    public final List<ProfileChanges> entries;

    public PendingChanges(Map<String, ProfileBaseline> baselines, List<ProfileChanges> entries) {
        this.baselines = baselines;
        this.entries = entries;
    }

    public PendingChanges() {
        this(new HashMap<>(), new ArrayList<>());
    }

    @Override
    public String toString() {
        return "PendingChanges(baselines=" + this.baselines + ", entries=" + this.entries + ")";
    }
}
