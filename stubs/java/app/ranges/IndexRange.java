// Stand-in for kotlin.ranges.IntRange under an invented name (the real class is final): holds the real range; its
// iterator is an IndexIterator over the same first, last and step.
package app.ranges;

import java.util.Iterator;
import kotlin.ranges.IntRange;

public final class IndexRange implements Iterable<Integer> {
    public final IntRange real;

    public IndexRange(IntRange real) {
        this.real = real;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(real.getFirst(), real.getLast(), real.getStep());
    }
}
