// Stand-in for androidx.collection's OrderedSetWrapper (an insertion-ordered scatter set seen as a Set; not in collection 1.4): slots is the ordered set ChunkContinuation walks, from head along the next links.
package coroutine.table;

import java.util.HashMap;
import java.util.Map;

public class ChunkTable {
    public final Slots slots;

    public ChunkTable() {
        this(new Slots());
    }

    public ChunkTable(Slots slots) {
        this.slots = slots;
    }

    /**
     * The ordered set: elements by slot; links packs each slot's previous slot in bits 0-30 and its
     * next slot in bits 31-61, Integer.MAX_VALUE marking no slot; head is the first slot.
     */
    public static final class Slots {
        static final long NONE = Integer.MAX_VALUE;
        static final long MASK = 0x7fffffffL;

        public Object[] elements = new Object[8];
        public long[] links = new long[8];
        public int head = Integer.MAX_VALUE;
        public int tail = Integer.MAX_VALUE;
        private final Map<Object, Integer> index = new HashMap<>();
        private int used;
        private int free = Integer.MAX_VALUE;

        public int size() {
            return index.size();
        }

        public boolean contains(Object element) {
            return index.containsKey(element);
        }

        /** Appends element at the end of the order; false when present. */
        public boolean add(Object element) {
            if (index.containsKey(element)) {
                return false;
            }
            int slot;
            if (free != Integer.MAX_VALUE) {
                slot = free;
                free = (int) ((links[slot] >> 31) & MASK);
            } else {
                if (used == elements.length) {
                    elements = java.util.Arrays.copyOf(elements, used * 2);
                    links = java.util.Arrays.copyOf(links, used * 2);
                }
                slot = used++;
            }
            elements[slot] = element;
            links[slot] = (NONE << 31) | (tail & MASK);
            if (tail != Integer.MAX_VALUE) {
                links[tail] = (links[tail] & MASK) | ((long) slot << 31);
            } else {
                head = slot;
            }
            tail = slot;
            index.put(element, slot);
            return true;
        }

        public boolean remove(Object element) {
            Integer slot = index.get(element);
            if (slot == null) {
                return false;
            }
            removeAt(slot);
            return true;
        }

        /** Unlinks the element at slot. */
        public void removeAt(int slot) {
            index.remove(elements[slot]);
            int prev = (int) (links[slot] & MASK);
            int next = (int) ((links[slot] >> 31) & MASK);
            if (prev != Integer.MAX_VALUE) {
                links[prev] = (links[prev] & MASK) | ((long) next << 31);
            } else {
                head = next;
            }
            if (next != Integer.MAX_VALUE) {
                links[next] = (links[next] & ~MASK) | prev;
            } else {
                tail = prev;
            }
            elements[slot] = null;
            links[slot] = ((long) free << 31) | NONE;
            free = slot;
        }
    }
}
