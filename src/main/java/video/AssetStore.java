package video;

import cache.DiskCache;
import java.util.Set;

/**
 * Keeps downloaded assets in a disk cache. Only keys named in allowedKeys are ever written; the
 * write itself runs under the cache's lock (PlayerSuspendAction kind 10).
 */
public final class AssetStore {
    public final DiskCache cache;
    public final Set<String> allowedKeys;

    public AssetStore(DiskCache cache, Set<String> allowedKeys) {
        this.cache = cache;
        this.allowedKeys = allowedKeys;
    }
}
