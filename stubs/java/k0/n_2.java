// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt under its R8 name: c is the real snapshot lock (SnapshotKt.getLock()); h is a list of apply observers kept here (the real list is private), replaced under c.
package k0;

import androidx.compose.runtime.snapshots.SnapshotKt;
import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    /** lock */
    public static final Object c = SnapshotKt.getLock();
    /** applyObservers */
    public static List h = new ArrayList();

    private n_2() {
    }
}
