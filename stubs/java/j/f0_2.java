// Stand-in for androidx.collection.MutableObjectList under its R8 name: holds the real list; b_3 is its size (_size) when handed out.
package j;

import androidx.collection.ObjectList;

public final class f0_2 {
    public final ObjectList<?> a;
    /** _size */
    public final int b_3;

    public f0_2(ObjectList<?> list) {
        this.a = list;
        this.b_3 = list.getSize();
    }
}
