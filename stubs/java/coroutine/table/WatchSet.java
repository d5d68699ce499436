// Stand-in for androidx.collection.MutableScatterSet under the name SwitchLambda gives it: the set is j.k0_2 (its R8 name); this only names it.
package coroutine.table;

public class WatchSet extends j.k0_2 {
    public WatchSet() {
        super();
    }

    public WatchSet(int initialCapacity) {
        super(initialCapacity);
    }
}
