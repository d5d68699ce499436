// Stand-in for androidx.media3.datasource.cache.Cache under its R8 name; holds the real one.
package p3;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.ContentMetadata;

public final class v_2 {
    public final Cache real;

    public v_2(Cache real) {
        this.real = real;
    }

    /** getContentMetadata(key). */
    public ContentMetadata i(String key) {
        return real.getContentMetadata(key);
    }

    /** isCached(key, position, length). */
    public boolean j(long position, long length, String key) {
        return real.isCached(key, position, length);
    }
}
