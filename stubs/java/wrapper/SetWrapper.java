// Stand-in for androidx.collection's SetWrapper (ScatterSet.asSet()): set is the scatter set (j.k0_2) that LookupContinuation (kind 3) scans.
package wrapper;

public class SetWrapper {
    public final j.k0_2 set;

    public SetWrapper(j.k0_2 set) {
        this.set = set;
    }
}
