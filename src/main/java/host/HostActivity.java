package host;

import ui.BaseActivity;

/**
 * The activity that hosts the engine's screens, which AppModel.host holds: a BaseActivity whose
 * notifier is the int state its screen reads for the engine's latest notice, and which keeps the
 * progress the engine reports (done of total).
 */
public class HostActivity extends BaseActivity {
    /** The engine's latest notice (EngineAdapter.notifyHost). */
    public final w.g1_2 notifier = new w.g1_2(0);

    /** The progress the engine last reported: done of total (EngineAdapter.updateProgress). */
    public final w.g1_2 progressDone = new w.g1_2(0);
    public final w.g1_2 progressTotal = new w.g1_2(0);

    public void updateProgress(int done, int total) {
        progressDone.i(done);
        progressTotal.i(total);
    }
}
