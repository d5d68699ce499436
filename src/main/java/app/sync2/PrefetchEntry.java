package app.sync2;

/**
 * One prefetched source: asset and position as asked, target as the keyframe position opened, the
 * link, the latch of the open and the opened source. All are set once and final. As a LinkState
 * the asset is the url, the target the start position and the latch the loader.
 */
public final class PrefetchEntry extends LinkState {
    public final String asset;
    public final long target;
    public final CompletionLatch latch;
    public final SourcePair source;

    public PrefetchEntry(String asset, long position, long target, PrefetchLink link, CompletionLatch latch, SourcePair source) {
        super(asset, position, target, link, latch, source);
        this.asset = asset;
        this.target = target;
        this.latch = latch;
        this.source = source;
    }
}
