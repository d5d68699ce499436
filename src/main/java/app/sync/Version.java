package app.sync;

/** A synced value's version: when it was written (timestamp, in milliseconds). */
public final class Version {
    public final long timestamp;

    public Version(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Whether this version is newer than other (any version supersedes none). */
    public final boolean supersedes(Version other) {
        return other == null || this.timestamp > other.timestamp;
    }
}
