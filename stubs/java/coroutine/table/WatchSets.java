// Stand-in for androidx.collection.ScatterMapKt's constants under the name SwitchLambda gives them: INITIAL_CAPACITY is DefaultScatterCapacity (j.r0_2.a).
package coroutine.table;

public final class WatchSets {
    public static final int INITIAL_CAPACITY = j.r0_2.a;

    private WatchSets() {
    }
}
