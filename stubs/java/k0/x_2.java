// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver's internals under its R8 name (the real class keeps them private): g the lock of the scope maps, c sendingNotifications, f the scope maps (k0.w_2), c() drainChanges. Reads are observed through the real Snapshot.observe.
package k0;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayDeque;
import java.util.Set;

public final class x_2 {
    /** observedScopeMaps lock */
    public final Object g = new Object();
    /** sendingNotifications */
    public boolean c;
    /** observedScopeMaps */
    public final x.d_2 f = new x.d_2();
    /** change sets applied but not yet matched against the scope maps */
    private final ArrayDeque<Set<?>> pendingChanges = new ArrayDeque<>();

    /** addChanges: queues a set of changed state objects (from an apply observer). */
    public void a(Set<?> changes) {
        synchronized (pendingChanges) {
            pendingChanges.add(changes);
        }
    }

    /** drainChanges: matches the queued changes against every scope map; true when a scope was invalidated. */
    public boolean c() {
        boolean hasValues = false;
        while (true) {
            Set<?> changes;
            synchronized (pendingChanges) {
                changes = pendingChanges.poll();
            }
            if (changes == null) {
                return hasValues;
            }
            synchronized (g) {
                for (int i = 0; i < f.m; i++) {
                    hasValues = ((w_2) f.k[i]).recordInvalidation(changes) || hasValues;
                }
            }
        }
    }

    /** observeReads: runs block in the scope map for onChanged, recording each state it reads for scope. */
    public void b(Object scope, d8.c_2 onChanged, Runnable block) {
        w_2 map;
        synchronized (g) {
            map = ensureMap(onChanged);
        }
        w_2 target = map;
        map.observe(scope, () -> Snapshot.Companion.observe(value -> {
            synchronized (g) {
                target.recordRead(value);
            }
            return kotlin.Unit.INSTANCE;
        }, null, () -> {
            block.run();
            return kotlin.Unit.INSTANCE;
        }));
    }

    private w_2 ensureMap(d8.c_2 onChanged) {
        for (int i = 0; i < f.m; i++) {
            w_2 map = (w_2) f.k[i];
            if (map.a == onChanged) {
                return map;
            }
        }
        w_2 map = new w_2(onChanged);
        f.a(map);
        return map;
    }
}
