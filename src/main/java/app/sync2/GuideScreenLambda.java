package app.sync2;

/**
 * An image request that a screen shows through an ImageCache (its requestState): the key that the cache's
 * callback and image lookup take (PlaybackCoroutine).
 */
public final class GuideScreenLambda {
    public final Object key;

    public GuideScreenLambda(Object key) {
        this.key = key;
    }
}
