package app.sync2;

/** A decoded bitmap with its size in bytes. */
public final class CachedSpan {
    public final t0.e_2 bitmap;
    public final long sizeBytes;

    /**
     * Size comes first here, the reverse of the field order.
     */
    public CachedSpan(long sizeBytes, t0.e_2 bitmap) {
        this.bitmap = bitmap;
        this.sizeBytes = sizeBytes;
    }
}
