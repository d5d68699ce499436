// Stand-in for androidx.activity.compose.ReportDrawnComposition (private in activity-compose) under its R8 name.
package c;

import androidx.activity.FullyDrawnReporter;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class d_2 {
    public final FullyDrawnReporter fullyDrawnReporter;
    // snapshotStateObserver
    public final Observer m;
    // checkReporter: the function reference that re-observes the predicate (the caller's GuideProgramRef)
    public Function1 n;

    public d_2(FullyDrawnReporter fullyDrawnReporter, Function1 checkReporter) {
        this.fullyDrawnReporter = fullyDrawnReporter;
        this.m = new Observer(new SnapshotStateObserver(command -> {
            ((Function0) command).invoke();
            return kotlin.Unit.INSTANCE;
        }));
        this.n = checkReporter;
    }

    // removeReporter
    public final void e() {
        m.observer.clear();
        m.observer.stop();
        fullyDrawnReporter.removeReporter();
    }

    // The real SnapshotStateObserver, with observeReads under its R8 name d.
    public static final class Observer {
        public final SnapshotStateObserver observer;

        public Observer(SnapshotStateObserver observer) {
            this.observer = observer;
        }

        public final void d(Object scope, Function1 onValueChangedForScope, Function0 block) {
            observer.observeReads(scope, onValueChangedForScope, block);
        }
    }
}
