// Stand-in for androidx.media3.datasource.cache.Cache.Listener under its R8 name: it is one; the real
// callbacks hand on to the R8 ones (a removed, b added, c touched).
package p3;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;

public interface b_2 extends Cache.Listener {
    /** onSpanRemoved. */
    void a(v_2 cache, w_2 span);

    /** onSpanAdded. */
    void b(v_2 cache, k_2 span);

    /** onSpanTouched(oldSpan, newSpan). */
    void c(v_2 cache, w_2 oldSpan, w_2 newSpan);

    @Override
    default void onSpanAdded(Cache cache, CacheSpan span) {
        b(new v_2(cache), new k_2(span));
    }

    @Override
    default void onSpanRemoved(Cache cache, CacheSpan span) {
        a(new v_2(cache), new w_2(span));
    }

    @Override
    default void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        c(new v_2(cache), new w_2(oldSpan), new w_2(newSpan));
    }
}
