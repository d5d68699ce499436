// Stand-in for kotlin.ranges.IntProgressionIterator under an invented name (the real class is internal, its hasNext
// field private): an IntIterator handing on to the real iterator, with hasNext kept as a readable field.
package app.ranges;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;

public final class IndexIterator extends IntIterator {
    public final IntProgressionIterator real;
    /** Whether nextInt has another value; updated after each nextInt. */
    public boolean hasNext;

    public IndexIterator(int first, int last, int step) {
        this.real = new IntProgressionIterator(first, last, step);
        this.hasNext = real.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = real.nextInt();
        hasNext = real.hasNext();
        return value;
    }
}
