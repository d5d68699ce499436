// Stand-in for androidx.compose.runtime.snapshots.Snapshot under an invented name: it holds the real snapshot.
package app.trace;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class TraceScope {
    public final Snapshot snapshot;

    public TraceScope(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Snapshot.takeNestedSnapshot(readObserver). */
    @SuppressWarnings("unchecked")
    public TraceScope takeNested(Function1 readObserver) {
        return new TraceScope(snapshot.takeNestedSnapshot(readObserver));
    }

    /** Snapshot.makeCurrent(): the snapshot that was current before. */
    public TraceScope enter() {
        return new TraceScope(snapshot.makeCurrent());
    }

    /** Snapshot.restoreCurrent(previous), from the snapshot that is current now. */
    public static void restore(TraceScope previous) {
        Snapshot.Companion.getCurrent().restoreCurrent(previous.snapshot);
    }

    /** Snapshot.dispose(). */
    public void dispose() {
        snapshot.dispose();
    }
}
