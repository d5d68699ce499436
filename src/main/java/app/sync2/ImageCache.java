package app.sync2;

import java.util.HashMap;

/**
 * The decoded remote images of ImageLoader, bounded by their total byte size (least recently used
 * leave first). Images on screen are held by id (entryFor: index is the hold count, duration the
 * clock reading of the last release); requestState is the image request the screen holding this
 * cache shows, reset when that screen leaves.
 */
public final class ImageCache extends SizedLruCache {
    /** Current time in milliseconds. */
    public final d8.a_2 clock;

    public final HashMap<Long, SeekState> holds = new HashMap<>();

    public final w.a1_2 requestState = w.q_2.v(null);

    public long requestTime = Long.MIN_VALUE;

    public ImageCache(long maxBytes, d8.a_2 clock) {
        super(maxBytes);
        this.clock = clock;
    }

    public ImageCache(long maxBytes) {
        this(maxBytes, () -> Long.valueOf(System.currentTimeMillis()));
    }

    /** The image stored under key, or null. */
    public t0.e_2 get(String key) {
        return get2(key);
    }

    /** Stores the image under key, counted at its pixel bytes. */
    public void put(String key, t0.e_2 image) {
        put2(key, image, 4L * image.getWidth() * image.getHeight());
    }

    /** The hold record of id, created on first use. */
    public synchronized SeekState entryFor(long id) {
        SeekState state = this.holds.get(id);
        if (state == null) {
            state = new SeekState();
            this.holds.put(id, state);
        }
        return state;
    }

    /** Runs on the key of each loaded request; its result comes back paired with the image (PlaybackCoroutine). */
    public kotlin.jvm.functions.Function1<Object, Object> callback;

    /** The image (t0.e_2) of a request's key, looked up only while the request is still the current one. */
    public kotlin.jvm.functions.Function1<Object, Object> lookup;

    /**
     * Loads the request this cache shows (requestState) off the main thread: the request made at start becomes
     * the current one (requestTime), the callback runs on its key, and its image is looked up unless a newer
     * request or the screen's leaving (DisposeHandler) moved requestTime on meanwhile. Returns the pair of the
     * callback's result and the image; null while no request is shown. end is not used by this cache.
     */
    public Object loadRange(long start, long end, kotlin.coroutines.Continuation<Object> continuation) {
        GuideScreenLambda request = (GuideScreenLambda) this.requestState.getValue();
        if (request == null) {
            return null;
        }
        this.requestTime = start;
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new PlaybackCoroutine(this, request, start, null), continuation);
    }
}
