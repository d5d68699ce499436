package a0;

import cache.LinkCache;

/**
 * R8's merged holder of two objects, l and m: as the player's link cache (kind 16) l is the opener
 * and m the entry; as an HTTP factory's default request properties l is the header map and m its
 * snapshot, which a write sets back to null.
 */
public final class m0_2 extends LinkCache {
    public final int kind;

    public Object l;

    public Object m;

    public m0_2(int kind, Object l) {
        super(l);
        this.kind = kind;
        this.l = l;
    }

    /** Clears the cache: both the entry and m are dropped. */
    public final synchronized void m() {
        m = null;
        clear();
    }

    /** Lets go of a prefetched link for good: its preloaded source is released. */
    public static void Q(app.sync2.LinkState state) {
        app.sync2.SourcePair prepared = state.prepared;
        if (prepared != null) {
            prepared.release();
        }
    }
}
