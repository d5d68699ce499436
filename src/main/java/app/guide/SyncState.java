package app.guide;

/**
 * A key sequence in progress: how many matching presses were counted (version) and the uptime in
 * milliseconds of the first of them (lastSync). Both start at zero.
 */
public final class SyncState {
    public int version;
    public long lastSync;
}
