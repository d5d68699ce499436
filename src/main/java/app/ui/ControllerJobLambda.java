package app.ui;

import app.channels.PlaybackRetryController;
import app.playback.PlayerSession;
import app.playback.Relay;
import app.sync2.TvVideoController;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The block of a launch, picked by kind; kind 4 is PlaybackRetryController's watch job (started by
 * restart): every change of the channel's status, the player's state, the retry state or the
 * failed flag runs tryRecover again. It is called with the coroutine's scope and continuation.
 */
public final class ControllerJobLambda implements Function2<Object, Object, Object> {
    public final Object controller;
    public final int kind;

    public ControllerJobLambda(Object controller, Continuation continuation, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlaybackRetryController retry = (PlaybackRetryController) this.controller;
        Function0<Object> watched = () -> {
            PlayerSession session = retry.app.getPlayerInstance();
            return Arrays.asList(retry.getStatus(),
                    session != null ? ((TvVideoController) session).getPlayerState() : null,
                    retry.retryScheduler.getState(), retry.failed.getValue());
        };
        // collect is the job's last step, so it runs on the job's own continuation.
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(watched)
                .collect(new Relay(2, retry), (Continuation) continuation);
    }
}
