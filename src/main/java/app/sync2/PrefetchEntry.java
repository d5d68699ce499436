package app.sync2;

/**
 * One prefetched source: asset and position as asked, target as the keyframe position opened, the
 * link, the latch of the open and the opened source. All are set once and final.
 */
public final class PrefetchEntry {
    public final String asset;
    public final long position;
    public final long target;
    public final PrefetchLink link;
    public final CompletionLatch latch;
    public final SourcePair source;

    public PrefetchEntry(String asset, long position, long target, PrefetchLink link, CompletionLatch latch, SourcePair source) {
        this.asset = asset;
        this.position = position;
        this.target = target;
        this.link = link;
        this.latch = latch;
        this.source = source;
    }
}
