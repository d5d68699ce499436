// Stand-in for androidx.compose.runtime.collection.MutableVector under an invented name: the vector's backing array
// (content, whose first size slots hold the items) and its size, as read when the view is taken.
package vectors;

import androidx.compose.runtime.collection.MutableVector;

public final class ItemVector {
    public final MutableVector real;
    /** MutableVector.content: the backing array; only the first size slots hold items. */
    public final Object[] content;
    /** MutableVector.size. */
    public final int size;

    public ItemVector(MutableVector real) {
        this.real = real;
        this.content = real.getContent();
        this.size = real.getSize();
    }
}
