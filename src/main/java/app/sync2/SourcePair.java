package app.sync2;

/**
 * A preloaded media source and the function that releases it; both are set once and final.
 */
public final class SourcePair {
    public final d4.j_2 mediaSource;
    public final d8.a_2 releaser;

    public SourcePair(d4.j_2 mediaSource, d8.a_2 releaser) {
        this.mediaSource = mediaSource;
        this.releaser = releaser;
    }

    /** Releases the preloaded source. */
    public final void release() {
        releaser.b();
    }
}
