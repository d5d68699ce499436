/*
 * Runs cleanup when the no-argument a() callback fires, and kind chooses what target is torn down:
 * 0 a playback controller, 1 a scrub controller, 2 an image cache, and any other value a retry
 * controller. Each branch casts target to the type it expects, so kind and target must be paired
 * correctly when the handler is built.
 */
package app.ui;

import app.channels.PlaybackController;
import app.channels.PlaybackRetryController;
import app.channels.ScrubController;
import app.sync2.ImageCache;

public final class DisposeHandler implements w.z_2 {
    public final int kind;
    public final Object target;

    public DisposeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        PlaybackController playbackControllerVar;
        ScrubController scrubController;
        PlaybackRetryController playbackRetryController;

        switch (kind) {
            case 0:
                playbackControllerVar = (ControllerRef) target;
                playbackControllerVar.scrubLimiter.reset();
                // The view model's reference is cleared only while it still points at this
                // controller, so a controller registered later is left in place.
                if (playbackControllerVar.app.viewModel.playbackController == playbackControllerVar) {
                    playbackControllerVar.app.viewModel.playbackController = null;
                }
                // The started flag guards stopMonitor, so a second disposal does not stop the
                // monitor again.
                if (playbackControllerVar.started) {
                    playbackControllerVar.started = false;
                   playbackControllerVar.stopMonitor();
                }
                return;

                case 1:
                    scrubController = (ScrubController) target;
                    
                    scrubController.onRelease();
                    return;
                case 2:
                    ImageCache w = (ImageCache) target;
                    w.requestState.setValue(null);
                    // Besides clearing the request state, requestTime is set to the smallest long
                    // value.
                    w.requestTime = Long.MIN_VALUE;
                    return;

            default:
                playbackRetryController = (PlaybackRetryController) target;
                // Same identity check as case 0: the shared retry state is cleared only if it
                // still holds this controller.
                if ((PlaybackRetryController) playbackRetryController.app.retryController.getValue() == playbackRetryController) {
                    playbackRetryController.app.retryController.setValue(null);
                }
                // The job is cancelled, its reference dropped and the scheduler reset only while
                // active, so repeated disposal does nothing further.
                if (playbackRetryController.active) {
                    playbackRetryController.active = false;
                    kotlinx.coroutines.Job retryJob = playbackRetryController.ref;
                    if (retryJob != null) {
                        retryJob.cancel(null);
                    }
                    playbackRetryController.ref = null;
                    playbackRetryController.retryScheduler.reset();
                }
                return;
        }
    }
}
