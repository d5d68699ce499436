// Stand-in for androidx.collection's MapWrapper (ScatterMap.asMap()) entries/keys view: map is the scatter map (j.j0_2) whose entries (kind 0) or keys (kind 1) LookupContinuation yields.
package coroutine.table;

public class MapView {
    public final j.j0_2 map;

    public MapView(j.j0_2 map) {
        this.map = map;
    }
}
