// Stand-in for androidx.compose.runtime.collection.MutableVector.MutableVectorList under its R8 name: the real list view of a
// MutableVector (here a LayoutNode's folded children); k is its vector, get hands the LayoutNodes out as m1.j0_2.
package x;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.LayoutNode;
import java.lang.reflect.Field;
import java.util.List;

public final class b_2 {
    public final List<?> list;
    /** vector */
    public final d_2 k;

    public b_2(List<?> list) {
        this.list = list;
        this.k = new d_2(vectorOf(list));
    }

    /** get(index) */
    public Object get(int index) {
        Object element = list.get(index);
        return element instanceof LayoutNode ? m1.j0_2.of((LayoutNode) element) : element;
    }

    /** The vector under a MutableVectorList (a private field of that class). */
    private static MutableVector<?> vectorOf(List<?> list) {
        try {
            Field field = list.getClass().getDeclaredField("vector");
            field.setAccessible(true);
            return (MutableVector<?>) field.get(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
