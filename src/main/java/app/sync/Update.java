package app.sync;

/** A change that arrives from the sync to be kept in a Store. */
public interface Update {
}
