// Stand-in for kotlin.ranges.IntProgressionIterator under its R8 name: m is hasNext, kept current after each step of the real iterator.
package j8;

import kotlin.collections.IntIterator;

public final class c_2 extends IntIterator {
    private final IntIterator iterator;
    public boolean m;

    public c_2(IntIterator iterator) {
        this.iterator = iterator;
        this.m = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return m;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        m = iterator.hasNext();
        return value;
    }
}
