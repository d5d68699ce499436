package app.sync2;

/**
 * One prefetch waiting for its bytes to land in the cache: the entry key and the range asked for.
 * The repository holds the newest one as its owner until a span arrives (SpanRecordListener).
 */
public final class CacheRequest {
    public final String key;
    public final long position;
    public final long length;

    public CacheRequest(String key, long position, long length) {
        this.key = key;
        this.position = position;
        this.length = length;
    }
}
