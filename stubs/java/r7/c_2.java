// Stand-in for kotlin.collections.AbstractList.IteratorImpl under its R8 name: hands on to the list's own iterator.
package r7;

import java.util.Iterator;
import java.util.List;

public final class c_2 implements Iterator {
    private final Iterator iterator;

    public c_2(List list) {
        this.iterator = list.iterator();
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
