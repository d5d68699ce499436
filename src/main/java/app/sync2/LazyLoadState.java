package app.sync2;

/** Shared state of a lazily started load. */
public final class LazyLoadState {
    /**
     * Both fields are volatile so that a write on one thread is seen by readers on other threads
     * without a lock.
     */
    public volatile boolean loaded;
    public volatile kotlinx.coroutines.Job job;
}
