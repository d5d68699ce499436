/*
 * Immutable schedule entry that marks a span with no program, given as start and end ints.
 * Equality compares both bounds, and nothing enforces start <= end.
 */
package app.channels;

/** Schedule entry for a span with no program. */
public final class Gap implements ScheduleEntry {
    public final int start;
    public final int end;

    public Gap(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public String toString() {
        return "Gap(start=" + this.start + ", end=" + this.end + ")";
    }

    @Override
    public int hashCode() {
        int result = this.start;
        // For example, Gap(2, 5) hashes to 2 * 31 + 5 = 67, because Integer.hashCode returns start
        // unchanged.
        return (Integer.hashCode(result) * 31) + this.end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Gap)) return false;
        Gap gap = (Gap) other;
        if (this.start != gap.start) return false;
        if (this.end != gap.end) return false;
        return true;
    }
}
