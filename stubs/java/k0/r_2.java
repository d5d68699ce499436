// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its R8 name: every call goes to a real snapshot state list.
package k0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

public class r_2<T> extends AbstractList<T> implements java.util.RandomAccess {
    public final SnapshotStateList<T> a = new SnapshotStateList<>();

    @Override
    public T get(int index) {
        return a.get(index);
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public T set(int index, T element) {
        return a.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        a.add(index, element);
    }

    @Override
    public T remove(int index) {
        return a.remove(index);
    }

    @Override
    public void clear() {
        a.clear();
    }

    /** The real list's iterator, as R8's StateListIterator (k0.c0_2). */
    @Override
    public java.util.ListIterator<T> listIterator() {
        return new c0_2<>(a.listIterator());
    }

    @Override
    public java.util.ListIterator<T> listIterator(int index) {
        return new c0_2<>(a.listIterator(index));
    }
}
