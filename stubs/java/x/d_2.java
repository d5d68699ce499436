// Stand-in for androidx.compose.runtime.collection.MutableVector under its R8 name: holds a real MutableVector; k (content) and m (size) follow it after each change.
package x;

import androidx.compose.runtime.collection.MutableVector;

public final class d_2 {
    public final MutableVector<Object> a;
    /** content */
    public Object[] k;
    /** size */
    public int m;

    public d_2() {
        this(new MutableVector<>(new Object[16], 0));
    }

    /** The R8 view of an existing real vector. */
    @SuppressWarnings("unchecked")
    public d_2(MutableVector<?> vector) {
        this.a = (MutableVector<Object>) vector;
        sync();
    }

    /** add */
    public boolean a(Object element) {
        boolean added = a.add(element);
        sync();
        return added;
    }

    /** removeAt */
    public Object b(int index) {
        Object removed = a.removeAt(index);
        sync();
        return removed;
    }

    private void sync() {
        k = a.getContent();
        m = a.getSize();
    }
}
