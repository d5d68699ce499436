// Own stand-in for androidx.collection.MutableScatterMap under its R8 name (callers read its arrays by field, which the real class cannot give them): the same open-addressing layout as j.k0_2, keys in b and values in c.
package j;

import androidx.collection.ScatterMapKt;
import java.util.Arrays;

public class j0_2 {
    /** The key set: slot layout and metadata live here. */
    private final k0_2 slots;
    /** values, at the slot index of their key */
    public Object[] c;

    public j0_2() {
        this(ScatterMapKt.DefaultScatterCapacity);
    }

    public j0_2(int initialCapacity) {
        slots = new k0_2(initialCapacity);
        c = new Object[slots.c];
    }

    public long[] getMetadata() {
        return slots.a_3;
    }

    public Object[] getKeys() {
        return slots.b;
    }

    public Object[] getValues() {
        return c;
    }

    public int getSize() {
        return slots.d;
    }

    /** get */
    public Object g(Object key) {
        int index = slots.findIndex(key);
        return index >= 0 ? c[index] : null;
    }

    public Object get(Object key) {
        return g(key);
    }

    public boolean containsKey(Object key) {
        return slots.findIndex(key) >= 0;
    }

    /** set: puts value under key, keeping values beside their keys when the table grows. */
    public void set(Object key, Object value) {
        int index = slots.findIndex(key);
        if (index < 0) {
            long[] before = slots.a_3;
            Object[] oldKeys = slots.b;
            slots.a(key);
            if (slots.a_3 != before) {
                Object[] values = new Object[slots.c];
                for (int i = 0; i < oldKeys.length; i++) {
                    if (ScatterMapKt.isFull(before, i)) {
                        values[slots.findIndex(oldKeys[i])] = c[i];
                    }
                }
                c = values;
            }
            index = slots.findIndex(key);
        }
        c[index] = value;
    }

    public Object remove(Object key) {
        int index = slots.findIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = c[index];
        slots.removeElementAt(index);
        c[index] = null;
        return old;
    }

    public void clear() {
        slots.b();
        Arrays.fill(c, null);
    }
}
