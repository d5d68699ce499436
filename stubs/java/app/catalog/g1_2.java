// Stand-in for androidx.compose.ui.input.pointer.PointerEvent under its R8 name: holds the real event (a final class); m its changes, n its internal event.
package app.catalog;

import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.ArrayList;
import java.util.List;

public final class g1_2 {
    public final PointerEvent event;
    /** changes */
    public final List<g1.n_2> m;
    /** internalPointerEvent */
    public final g1.d_2 n;

    public g1_2(PointerEvent event) {
        this.event = event;
        List<g1.n_2> changes = new ArrayList<>();
        for (PointerInputChange change : event.getChanges()) {
            changes.add(new g1.n_2(change));
        }
        this.m = changes;
        InternalPointerEvent internal = event.getInternalPointerEvent$ui_release();
        this.n = internal == null ? null : new g1.d_2(internal);
    }
}
