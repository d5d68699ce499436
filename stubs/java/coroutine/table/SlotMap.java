// Stand-in for androidx.collection.MutableScatterMap under the name LookupContinuation gives it: the map is j.j0_2 (its R8 name); this only names it.
package coroutine.table;

public class SlotMap extends j.j0_2 {
    public SlotMap() {
        super();
    }

    public SlotMap(int initialCapacity) {
        super(initialCapacity);
    }
}
