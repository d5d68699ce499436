// Stand-in for androidx.compose.runtime.snapshots.Snapshot.Companion (the current snapshot) under an invented name.
package app.trace;

import androidx.compose.runtime.snapshots.Snapshot;

public final class Trace {
    private Trace() {
    }

    /** Snapshot.Companion.getCurrent(). */
    public static TraceScope current() {
        return new TraceScope(Snapshot.Companion.getCurrent());
    }
}
