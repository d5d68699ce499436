/*
 * Value pair of a key and a fromStart flag. Equality, hashing and the text form all use both
 * fields, so two targets with the same key but different flags are distinct.
 */
package app.keyboard;

public final class PrefetchTarget {
    public final String key;
    public final boolean fromStart;

    public PrefetchTarget(String key, boolean fromStart) {
        this.key = key;
        this.fromStart = fromStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrefetchTarget) {
                PrefetchTarget prefetchTarget = (PrefetchTarget) other;
                if (e8.j_2.a(this.key, prefetchTarget.key) && this.fromStart == prefetchTarget.fromStart) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 1231/1237 values of Boolean.hashCode. For example, key "a" (hash 97) with
        // fromStart true gives 97*31+1231 = 4238. key must be non-null here.
        return this.key.hashCode() * 31 + (this.fromStart ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PrefetchTarget(key=" + this.key + ", fromStart=" + this.fromStart + ")";
    }
}
