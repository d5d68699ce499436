/*
 * Wraps the range start to end of an int array as a fixed-size List of Integer that reads and
 * writes the array in place.
 */
package app.util.primitives;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A fixed-size list view of array[start, end) as Integers; set writes through to the array. */
public final class IntSpanList extends AbstractList<Integer> implements RandomAccess {
    public final int[] array;
    public final int start;
    public final int end;

    public IntSpanList(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public Integer get(int index) {
        // The index is checked against the span, not the array. With array {5,6,7,8}, start 1 and
        // end 3, get(0) returns 6 and get(2) throws IndexOutOfBoundsException.
        java.util.Objects.checkIndex(index, size());
        return array[start + index];
    }

    @Override
    public Integer set(int index, Integer element) {
        java.util.Objects.checkIndex(index, size());
        int old = array[start + index];
        // Unboxing element writes straight into the shared array, and a null element throws
        // NullPointerException.
        array[start + index] = element;
        return old;
    }
}
