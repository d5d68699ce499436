/*
 * Bound function object of four arguments that runs one prefetch on the Repository held in this.l.
 * It installs a fresh LazyLoadState and builds a CaseTask from that state and the fourth argument
 * to test for cancellation. It opens a cache-backed data source and asks loadSeekMap for the seek
 * map. When the content length is known, it prefetches from the seek point's byte offset and
 * registers the cached range. loadState is reset to null on every exit, but only while it is still
 * this call's state.
 */
package app.sync2;

import android.net.Uri;

import app.catalog.CatalogException;
import app.channels.CatalogMapper;
import app.sync.TaskDispatcher;
import app.ui.SwitchLambda;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

// Loads the seek map of a VOD stream and caches the bytes from the seek point of the requested position.
public final class VodStreamTask extends e8.h_2 implements d8.g_2 {
    
    public VodStreamTask(int arity, final Object receiver, Class ownerKClass, String name, String descriptor, int flags, int $mask0) {
        super(arity, receiver, ownerKClass, name, descriptor, flags, $mask0);
    }
    
    @Override
    public final Object h(Object prefetchLink, Object vodId, Object positionMs, Object onReady) {
        PrefetchLink link = (PrefetchLink) prefetchLink;
        String id = (String) vodId;
        long position = ((Number) positionMs).longValue();
        d8.a_2 isCancelled = (d8.a_2) onReady;
        e8.j_2.e(link, "p0");
        e8.j_2.e(id, "p1");
        Repository instance = (Repository) this.l;
        instance.getClass();
        LazyLoadState loadState = new LazyLoadState();
        instance.loadState = loadState;
        CaseTask cancelCheck = new CaseTask(1, loadState, isCancelled);
        try {
            // Cancellation is tested before starting, after loadSeekMap and after the prefetch, so
            // a cancelled load registers nothing.
            if (!(Boolean) cancelCheck.b()) {
                kotlinx.coroutines.Job job = Coroutines.launch(instance.scope, new TaskDispatcher(19, instance), null, 4);
                VodCache cache = instance.cache;
                // The launched job and loadState go into the progress callback that the data
                // source is opened with.
                CatalogException onProgress = new CatalogException(2, job, loadState);
                cache.getClass();
                p3.f_2 dataSource = cache.openDataSource(onProgress, id, new CacheCallback(cache, 1));
                Uri uri = Uri.parse(link.sourceId);
                String key = "vod:".concat(id);
                e8.r_2 ref = new e8.r_2();
                e8.j_2.b(uri);
                l4.a0_2 pending = instance.loadSeekMap(dataSource, uri, key, position, cancelCheck, new SwitchLambda(17, ref));
                // Goes on only if a seek map came back, the load is not cancelled, and either
                // pending.c() holds or the position is 0 or earlier.
                if (pending != null && !(Boolean) cancelCheck.b() && (pending.c() || position <= 0L)) {
                    long contentLength = androidx.lifecycle.y_2.r(instance.cache.cache.i(key));
                    // A content length of -1 ends the work here without prefetching.
                    if (contentLength != -1L) {
                        long usPerMs = 1000;
                        // The millisecond position is scaled to the seek map's unit, so 90000 ms
                        // becomes 90000000; the first seek point's b is used as the byte offset.
                        l4.b0_2 cachedRange = pending.e(position * usPerMs).first;
                        e8.j_2.d(cachedRange, "first");
                        long offset = cachedRange.b;
                        if (offset >= 0L && offset < contentLength) {
                            // The length is capped by the bytes left after offset, so the request
                            // never runs past the content: offset 800 of 1000 with a
                            // prefetchLength of 500 gives 200.
                            long length = Math.min(instance.prefetchLength(pending, contentLength), contentLength - offset);
                            Map map = Collections.EMPTY_MAP;
                            if (Repository.prefetch(dataSource,
                                    new o3.j_2(uri,
                                            0L,
                                            1,
                                            null,
                                            map,
                                            offset,
                                            length,
                                            key,
                                            6),
                                    cancelCheck)
                                    && !(Boolean) cancelCheck.b()) {
                                // The seek point's a is divided by 1000 and rounded up, so 1500
                                // gives 2 and 2000 also gives 2.
                                long seekMs = (cachedRange.a + 999) / usPerMs;
                                instance.register(key, new SizedLruCache(position, seekMs, id), new CachedRangeCheck(instance, key, ref, offset, length));
                            }
                        }
                    }
                }
            }
            // A newer call may already have replaced loadState, so only this call's own state is
            // cleared.
            if (instance.loadState == loadState)
                instance.loadState = null;
            return q7.m_2.a;
        } catch (Throwable e) {
            exit: {
                try {
                    // If any throwable that l8.k_2.n0 yields from e with CatalogMapper(17) is a
                    // CacheReadException, the VOD's cache entry is evicted and the failure is
                    // swallowed.
                    Iterator causes = l8.k_2.n0(e, new CatalogMapper(17)).iterator();
                    while (causes.hasNext()) {
                        if ((Throwable) causes.next() instanceof CacheReadException) {
                            instance.cache.evict(id);
                            break exit;
                        }
                    }
                    // Failures after cancellation are swallowed too; anything else is rethrown
                    // once the finally block has cleared loadState.
                    if ((Boolean) cancelCheck.b())
                        break exit;
                    throw e;
                } finally {
                    if (instance.loadState == loadState) {
                        instance.loadState = null;
                    }
                }
            }
            if (instance.loadState == loadState)
                instance.loadState = null;
            return q7.m_2.a;
        }
    }
    
}
