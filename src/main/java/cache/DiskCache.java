package cache;

import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.File;

/**
 * A folder of cached files, one per key (fileFor), written under lock. Its media part is the
 * media3 cache the VoD prefetch fills and the player reads (media), in the folder "media" and kept
 * under maxBytes by evicting the least recently used spans.
 */
public final class DiskCache implements app.storage.StreamGateway {
    public final Object lock = new Object();
    public final File directory;
    public final long maxBytes;
    private p3.v_2 media;

    public DiskCache(File directory, long maxBytes) {
        this.directory = directory;
        this.maxBytes = maxBytes;
    }

    /** The file a key is kept in: the key's SHA-256 in hex, so any key makes a safe file name. */
    @Override
    public File fileFor(String key) {
        return new File(directory, com.google.common.hash.Hashing.sha256()
                .hashString(key, java.nio.charset.StandardCharsets.UTF_8).toString());
    }

    /** The media cache; one per folder, since media3 locks the folder for its cache. */
    @SuppressWarnings("deprecation")
    public p3.v_2 media() {
        synchronized (lock) {
            if (media == null) {
                media = new p3.v_2(new SimpleCache(new File(directory, "media"), new LeastRecentlyUsedCacheEvictor(maxBytes)));
            }
            return media;
        }
    }
}
