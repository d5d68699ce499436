package app.sync;

/** Holds the Store that synced updates are written to. */
public final class StoreHolder {
    public final Store store;

    public StoreHolder(Store store) {
        this.store = store;
    }
}
