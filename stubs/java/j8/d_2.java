// Stand-in for kotlin.ranges.IntRange under its R8 name: n is IntRange.EMPTY.
package j8;

import kotlin.ranges.IntRange;

public final class d_2 extends b_2 {
    public static final d_2 n = new d_2(IntRange.Companion.getEMPTY());

    public final IntRange range;

    public d_2(IntRange range) {
        super(range);
        this.range = range;
    }

    /** IntRange(first, last); step is the fixed 1 that R8's merged constructor passes. */
    public d_2(int first, int last, int step) {
        this(new IntRange(first, last));
        if (step != 1) {
            throw new IllegalArgumentException("An IntRange has step 1, not " + step);
        }
    }
}
