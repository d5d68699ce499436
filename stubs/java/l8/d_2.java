// Stand-in for kotlin.sequences.FlatteningSequence's iterator under its R8 name: hands on to the sequence's own iterator.
package l8;

import java.util.Iterator;

public final class d_2 implements Iterator {
    private final Iterator iterator;

    public d_2(f_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
