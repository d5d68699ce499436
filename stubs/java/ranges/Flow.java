// Stand-in for kotlin.ranges.IntRange (first..last by step) under an invented name; the real IntRange is final, so this extends its base IntProgression.
package ranges;

public class Flow extends kotlin.ranges.IntProgression {
    /** IntRange.EMPTY: 1..0. */
    public static final Flow EMPTY = new Flow(1, 0, 1);

    public final int first;
    public final int last;

    public Flow(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
        this.last = getLast();
    }
}
