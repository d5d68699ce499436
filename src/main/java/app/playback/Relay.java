/*
 * Flow collector whose kind picks what each emitted value triggers on the stored target, which is
 * cast to the type that kind expects; every branch returns Done.INSTANCE right after starting its
 * action.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import app.channels.PlaybackRetryController;
import app.channels.PlaybackController;
import app.core.Done;
import kotlinx.coroutines.flow.FlowCollector;
import app.update.UpdateManager;
import app.update.UpdateSyncContinuation;

public final class Relay implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public Relay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation resumable) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects Boolean values and an UpdateManager target, launching one sync
                // job per emission with the emitted flag.
                boolean enabled = ((Boolean) obj).booleanValue();
                UpdateManager updateManager = (UpdateManager) this.target;
                updateManager.launchJob(new UpdateSyncContinuation(updateManager, enabled, null, 1));
                return Done.INSTANCE;
            case 1:
                // Kind 1 ignores the value and asks the PlaybackController to check health on
                // every emission.
                PlaybackController playerController = (PlaybackController) this.target;
                kotlin.Unit done = Done.INSTANCE;
                playerController.checkHealth();
                return done;
            default:
                // Any other kind ignores the value and triggers a recovery attempt each time.
                PlaybackRetryController playbackRetryController = (PlaybackRetryController) this.target;
                kotlin.Unit done2 = Done.INSTANCE;
                playbackRetryController.tryRecover();
                return done2;
        }
    }
}
