/*
 * Holds one pushed platform event as a value, so two events are equal only when both the key and
 * the issue time match; the same key sent at another time is a distinct event.
 */
package app.remote;

/** An event the platform pushed: what it is about (key) and when it was issued. */
public final class RemoteEvent {
    public final String key;
    public final long atMs;

    public RemoteEvent(String key, long atMs) {
        this.key = key;
        this.atMs = atMs;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteEvent)) return false;
        RemoteEvent that = (RemoteEvent) other;
        // The key must be non-null, since it is compared with key.equals directly.
        return atMs == that.atMs && key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + Long.hashCode(atMs);
    }

    @Override
    public String toString() {
        return "RemoteEvent(key=" + key + ", atMs=" + atMs + ')';
    }
}
