package app.sync;

import java.util.HashMap;
import java.util.Map;

/**
 * The synced versions by key and the newest one kept (latest, null before the first). An update
 * that is not newer is discarded: it is only counted.
 */
public final class Store {
    public final Map<String, Version> versions = new HashMap<>();
    private Version latest;
    public int discarded;

    public final Version latest() {
        return this.latest;
    }

    /** Keeps version under key; when makeLatest, it becomes the latest version. */
    public final void put(String key, Version version, boolean makeLatest) {
        this.versions.put(key, version);
        if (makeLatest) {
            this.latest = version;
        }
    }

    public final void discard() {
        this.discarded++;
    }
}
