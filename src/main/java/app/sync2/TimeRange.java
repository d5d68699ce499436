/*
 * Holds a pair of millisecond bounds, with value equality over both.
 */
package app.sync2;

public final class TimeRange {
    public final long fromMs;
    public final long toMs;

    public TimeRange(long fromMs, long toMs) {
        this.fromMs = fromMs;
        this.toMs = toMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        return this.fromMs == timeRange.fromMs && this.toMs == timeRange.toMs;
    }

    @Override
    public final int hashCode() {
        long from = this.fromMs;
        long to = this.toMs;
        // Each long is folded to an int as Long.hashCode does and combined as 31·from + to; for
        // example, from 1 and to 2 give 33.
        return (int) (to ^ (to >>> 32)) + (((int) (from ^ (from >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(fromMs=");
        sb.append(this.fromMs);
        sb.append(", toMs=");
        return p8.b_2.q(this.toMs, ")", sb);
    }
}
