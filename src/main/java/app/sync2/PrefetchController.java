package app.sync2;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Prefetches the start of one VoD at a time: resolver turns the url into a link (through the
 * engine), fetch caches the bytes from the keyframe of the position on the executor, and onReady
 * hears of each link that is ready. A newer request (requestCounter) or cancel() stops the older
 * one; abortFetch interrupts a fetch that is running (active). pending holds the request waiting
 * for its link as (token, url, position), lastResult the last ready one as (url, position, link).
 */
public final class PrefetchController extends SyncLatch {
    public final d8.e_2 resolver;
    public final d8.g_2 fetch;
    public final ThreadPoolExecutor executor;
    public final d8.a_2 clock;
    public final d8.a_2 abortFetch;
    public final d8.e_2 isReady;
    public final d8.e_2 keyframeAt;
    public final d8.f_2 onReady;
    public final AtomicReference pending = new AtomicReference();
    public final AtomicLong requestCounter = new AtomicLong();
    public final AtomicBoolean active = busy;
    public volatile q7.k_2 lastResult;
    public volatile boolean paused;
    /** The clock time before which no new request starts. */
    public volatile long resumeAt;

    public PrefetchController(d8.e_2 resolver, d8.g_2 fetch, ThreadPoolExecutor executor, kotlin.jvm.functions.Function0 clock,
                              kotlin.jvm.functions.Function0 abortFetch, d8.e_2 isReady, d8.e_2 keyframeAt,
                              kotlin.jvm.functions.Function3 onReady) {
        this.resolver = resolver;
        this.fetch = fetch;
        this.executor = executor;
        this.clock = clock::invoke;
        this.abortFetch = abortFetch::invoke;
        this.isReady = isReady;
        this.keyframeAt = keyframeAt;
        this.onReady = onReady::invoke;
    }

    /** Drops the waiting request and stops a running fetch. */
    public final void cancel() {
        requestCounter.incrementAndGet();
        pending.set(null);
        if (active.get()) {
            try {
                abortFetch.b();
            } catch (Throwable error) {
                h2.l_2.o(error);
            }
        }
    }

    @Override
    public final void flush() {
        cancel();
    }

    /** Whether the request with this token is still the newest one. */
    public final boolean isCurrent(long token) {
        return requestCounter.get() == token;
    }

    /**
     * Runs the fetch of a resolved link on the executor, unless a newer request came first. The
     * fetch polls isCurrent to stop early; a finished fetch of the current request becomes
     * lastResult and is handed to onReady.
     */
    public final void start(long token, String url, long position, PrefetchLink link) {
        if (!isCurrent(token)) {
            return;
        }
        executor.execute(() -> {
            if (!isCurrent(token)) {
                return;
            }
            active.set(true);
            try {
                fetch.h(link, url, Long.valueOf(position), (d8.a_2) () -> Boolean.valueOf(!isCurrent(token)));
                if (isCurrent(token)) {
                    q7.k_2 waiting = (q7.k_2) pending.get();
                    if (waiting != null && e8.j_2.a(waiting.k, Long.valueOf(token))) {
                        pending.compareAndSet(waiting, null);
                    }
                    lastResult = new q7.k_2(url, Long.valueOf(position), link);
                    onReady.d(url, Long.valueOf(position), link);
                }
            } catch (Throwable error) {
                android.util.Log.w("TvpVideo", "prefetch of " + url + " failed", error);
            } finally {
                markIdle();
            }
        });
    }
}
