// Stand-in for androidx.media3.datasource.cache.SimpleCacheSpan (a CacheSpan) under its R8 name.
package p3;

import androidx.media3.datasource.cache.CacheSpan;

public final class w_2 extends k_2 {
    public w_2(CacheSpan real) {
        super(real);
    }
}
