/*
 * Immutable pair of bounds for scrub targets, with clamp forcing a value into them. Equality and
 * hashing compare both doubles by bit pattern.
 */
package app.channels;

/** Lower and upper bound for a scrub target. */
public final class ScrubLimits {
    public final double lo;
    public final double hi;

    public ScrubLimits(double lo, double hi) {
        this.lo = lo;
        this.hi = hi;
    }

    public final double clamp(double d) {
        // With lo = 0 and hi = 10, 12 becomes 10, -3 becomes 0 and 4 stays 4. If lo > hi the
        // result is always lo, and a NaN input yields NaN.
        return Math.max(this.lo, Math.min(this.hi, d));
    }

    @Override
    public String toString() {
        return "ScrubLimits(lo=" + this.lo + ", hi=" + this.hi + ")";
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(lo);
        long bits = temp ^ (temp >>> 32);
        int result = (int) bits;
        temp = Double.doubleToLongBits(hi);
        return (31 * result) + (int) (temp ^ (temp >>> 32));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrubLimits)) return false;
        ScrubLimits limits = (ScrubLimits) other;
        if (Double.compare(this.lo, limits.lo) != 0) return false;
        if (Double.compare(this.hi, limits.hi) != 0) return false;
        return true;
    }
}
