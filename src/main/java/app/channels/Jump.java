/*
 * Immutable scrub event that carries the target for a direct jump. Equality and hashing use the
 * double's bit pattern, so the two always agree.
 */
package app.channels;

/** Scrub event that jumps straight to a target. */
public final class Jump implements ChannelGroup {
    public final double target;

    public Jump(double target) {
        this.target = target;
    }

    public String toString() {
        return "Jump(target=" + this.target + ")";
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(this.target);
        // Folds the 64-bit pattern into an int, giving the same value as Double.hashCode.
        return (int) (temp ^ (temp >>> 32));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Jump)) return false;
        Jump jump = (Jump) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based hash.
        if (Double.compare(this.target, jump.target) != 0) return false;
        return true;
    }
}
