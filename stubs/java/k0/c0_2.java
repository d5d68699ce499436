// Stand-in for androidx.compose.runtime.snapshots.StateListIterator under its R8 name: hands every call on to the real iterator of the snapshot state list.
package k0;

import java.util.ListIterator;

public final class c0_2<T> implements ListIterator<T> {
    public final ListIterator<T> a;

    public c0_2(ListIterator<T> real) {
        this.a = real;
    }

    @Override
    public boolean hasNext() {
        return a.hasNext();
    }

    @Override
    public T next() {
        return a.next();
    }

    @Override
    public boolean hasPrevious() {
        return a.hasPrevious();
    }

    @Override
    public T previous() {
        return a.previous();
    }

    @Override
    public int nextIndex() {
        return a.nextIndex();
    }

    @Override
    public int previousIndex() {
        return a.previousIndex();
    }

    @Override
    public void remove() {
        a.remove();
    }

    @Override
    public void set(T element) {
        a.set(element);
    }

    @Override
    public void add(T element) {
        a.add(element);
    }
}
