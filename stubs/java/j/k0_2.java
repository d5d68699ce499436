// Own stand-in for androidx.collection.MutableScatterSet under its R8 name (callers read its arrays by R8 field names, which the real class cannot carry): the same open-addressing layout, built on the real ScatterMapKt helpers.
package j;

import androidx.collection.ScatterMapKt;
import java.util.Arrays;
import java.util.Objects;

public class k0_2 {
    /** metadata: one control byte per slot, eight to a long; a byte below 0x80 marks a full slot. */
    public long[] a_3;
    /** elements, at the slot index of their control byte */
    public Object[] b;
    /** capacity */
    public int c;
    /** size */
    public int d;
    /** growthLimit */
    public int e;

    public k0_2() {
        this(ScatterMapKt.DefaultScatterCapacity);
    }

    public k0_2(int initialCapacity) {
        init(ScatterMapKt.unloadedCapacity(initialCapacity));
    }

    private void init(int initialCapacity) {
        int capacity = initialCapacity > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(initialCapacity)) : 0;
        c = capacity;
        if (capacity == 0) {
            a_3 = ScatterMapKt.EmptyGroup;
        } else {
            a_3 = new long[((capacity + 1 + ScatterMapKt.ClonedMetadataCount + 7) & ~7) >> 3];
            Arrays.fill(a_3, ScatterMapKt.AllEmpty);
            ScatterMapKt.writeRawMetadata(a_3, capacity, ScatterMapKt.Sentinel);
        }
        e = ScatterMapKt.loadedCapacity(capacity) - d;
        b = new Object[capacity];
        resized();
    }

    /** Called after the arrays are replaced, for subclasses that keep them under other names. */
    protected void resized() {
    }

    public long[] getMetadata() {
        return a_3;
    }

    public Object[] getElements() {
        return b;
    }

    public int getSize() {
        return d;
    }

    /** The slot of element, or -1. */
    public int findIndex(Object element) {
        int hash = ScatterMapKt.hash(element);
        int hash2 = hash & 0x7F;
        int probeMask = c;
        int probeOffset = ScatterMapKt.h1(hash) & probeMask;
        int probeIndex = 0;
        while (true) {
            long g = ScatterMapKt.group(a_3, probeOffset);
            for (long m = ScatterMapKt.match(g, hash2); m != 0L; m &= m - 1) {
                int index = (probeOffset + ScatterMapKt.lowestBitSet(m)) & probeMask;
                if (Objects.equals(b[index], element)) {
                    return index;
                }
            }
            if (ScatterMapKt.maskEmpty(g) != 0L) {
                return -1;
            }
            probeIndex += ScatterMapKt.GroupWidth;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    /** add: false when element was already present. */
    public boolean a(Object element) {
        if (findIndex(element) >= 0) {
            return false;
        }
        int hash = ScatterMapKt.hash(element);
        int index = findFirstAvailableSlot(ScatterMapKt.h1(hash));
        if (e == 0 && !ScatterMapKt.isDeleted(a_3, index)) {
            adjustStorage();
            index = findFirstAvailableSlot(ScatterMapKt.h1(hash));
        }
        d++;
        if (ScatterMapKt.isEmpty(a_3, index)) {
            e--;
        }
        ScatterMapKt.writeMetadata(a_3, c, index, hash & 0x7F);
        b[index] = element;
        return true;
    }

    /** add, under its real name. */
    public boolean add(Object element) {
        return a(element);
    }

    public boolean remove(Object element) {
        int index = findIndex(element);
        if (index < 0) {
            return false;
        }
        removeElementAt(index);
        return true;
    }

    public void removeElementAt(int index) {
        d--;
        ScatterMapKt.writeMetadata(a_3, c, index, ScatterMapKt.Deleted);
        b[index] = null;
    }

    /** clear */
    public void b() {
        d = 0;
        if (a_3 != ScatterMapKt.EmptyGroup) {
            Arrays.fill(a_3, ScatterMapKt.AllEmpty);
            ScatterMapKt.writeRawMetadata(a_3, c, ScatterMapKt.Sentinel);
        }
        Arrays.fill(b, null);
        e = ScatterMapKt.loadedCapacity(c);
    }

    private int findFirstAvailableSlot(int hash1) {
        int probeMask = c;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long m = ScatterMapKt.maskEmptyOrDeleted(ScatterMapKt.group(a_3, probeOffset));
            if (m != 0L) {
                return (probeOffset + ScatterMapKt.lowestBitSet(m)) & probeMask;
            }
            probeIndex += ScatterMapKt.GroupWidth;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
    }

    /** Grows the table, or only drops deleted slots when it is mostly deletions. */
    private void adjustStorage() {
        int capacity = c > ScatterMapKt.GroupWidth && d * 32L <= c * 25L ? c : ScatterMapKt.nextCapacity(c);
        long[] metadata = a_3;
        Object[] elements = b;
        int oldCapacity = c;
        d = 0;
        init(capacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterMapKt.isFull(metadata, i)) {
                a(elements[i]);
            }
        }
    }
}
