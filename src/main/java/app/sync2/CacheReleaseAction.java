package app.sync2;

/** Releases one hold on a cached entry and stamps the time it was last used. */
public final class CacheReleaseAction implements w.z_2 {
    public final ImageCache imageCache;
    public final long key;

    public CacheReleaseAction(ImageCache imageCache, long key) {
        this.imageCache = imageCache;
        this.key = key;
    }

    @Override
    public final void a() {
        long key = this.key;
        ImageCache imageCache = this.imageCache;
        SeekState entryFor = imageCache.entryFor(key);
        // The hold count never drops below zero, so an extra release is harmless: 2 becomes 1, and
        // 0 stays 0.
        int i = entryFor.index - 1;
        if (i < 0) {
            i = 0;
        }
        entryFor.index = i;
        // The field named duration gets the clock's current reading.
        entryFor.duration = ((Number) imageCache.clock.b()).longValue();
    }
}
