// Stand-in for androidx.collection's MutableMapWrapper values view: map is the mutable scatter map (a SlotMap) whose values LookupContinuation (kind 2) yields.
package coroutine.table;

public class ValuesView {
    public final Object map;

    public ValuesView(SlotMap map) {
        this.map = map;
    }
}
