package cache;

/**
 * Holds the one prefetched entry for the player and the function that opens a new one. The entry
 * is replaced as a whole; clear() drops it.
 */
public class LinkCache {
    /** The cached entry, or null when nothing is prefetched. */
    public Object entry;

    /** Opens the source for a new entry. */
    public final Object opener;

    public LinkCache(Object opener) {
        this.opener = opener;
    }

    /** Drops the cached entry, so the next lookup opens a fresh one. */
    public synchronized void clear() {
        entry = null;
    }
}
