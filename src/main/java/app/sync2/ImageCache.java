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
}
