package app.sync2;

/**
 * A source prefetched for one VoD url and position: startPositionMs is the keyframe the preload
 * opened at, loader the latch the waiting open is released through, and prepared the preloaded
 * source with its release.
 */
public class LinkState {
    public final String url;
    public final long position;
    public final long startPositionMs;
    public final PrefetchLink link;
    public final CompletionLatch loader;
    public final SourcePair prepared;

    public LinkState(String url, long position, long startPositionMs, PrefetchLink link, CompletionLatch loader, SourcePair prepared) {
        this.url = url;
        this.position = position;
        this.startPositionMs = startPositionMs;
        this.link = link;
        this.loader = loader;
        this.prepared = prepared;
    }
}
