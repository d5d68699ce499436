/*
 * Pairs a RemoteKeyCode with a KeyPhase, so a Down, a Repeat and an Up of one key are three
 * distinct values.
 */
package app.animation;

public final class RemoteKey {
    public final RemoteKeyCode key;
    public final KeyPhase phase;

    public RemoteKey(RemoteKeyCode key, KeyPhase phase) {
        this.key = key;
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The key is compared through e8.j_2.a, and the enum phase by identity.
            return (obj instanceof RemoteKey) && e8.j_2.a(this.key, ((RemoteKey) obj).key) && this.phase == ((RemoteKey) obj).phase;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is key times 31 plus phase. Both fields are dereferenced, so neither may be
        // null when hashed.
        return this.phase.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoteKey(key=" + this.key + ", phase=" + this.phase + ")";
    }
}
