// Stand-in for androidx.compose.ui.res.ImageVectorCache under an invented name: a view of the real cache that
// LocalImageVectorCache holds; entries is its key -> weak entry map, read and written through the real get and set.
package rescache;

import androidx.compose.ui.res.ImageVectorCache;
import java.lang.ref.WeakReference;

public final class VectorCache {
    /** The real cache. */
    public final ImageVectorCache cache;
    /** ImageVectorCache.map */
    public final Entries entries;

    public VectorCache(ImageVectorCache cache) {
        this.cache = cache;
        this.entries = new Entries(cache);
    }

    /** The real cache's map, which holds each entry weakly. */
    public static final class Entries {
        private final ImageVectorCache cache;

        Entries(ImageVectorCache cache) {
            this.cache = cache;
        }

        /**
         * map[key]: null when the key has no entry or its entry was collected. The real cache keeps the weak
         * reference; the one returned here is a handle to the entry just read, so it cannot clear before the
         * caller reads it.
         */
        public WeakReference<VectorCacheEntry> get(ImageVectorCache.Key key) {
            ImageVectorCache.ImageVectorEntry entry = cache.get(key);
            return entry == null ? null : new Handle(new VectorCacheEntry(entry));
        }

        /** map[key] = reference: the real cache stores the referenced entry weakly. */
        public void put(ImageVectorCache.Key key, WeakReference<VectorCacheEntry> reference) {
            VectorCacheEntry entry = reference.get();
            if (entry != null) {
                cache.set(key, entry.entry);
            }
        }
    }

    private static final class Handle extends WeakReference<VectorCacheEntry> {
        private final VectorCacheEntry held;

        Handle(VectorCacheEntry entry) {
            super(entry);
            this.held = entry;
        }
    }
}
