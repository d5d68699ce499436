package app.update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import continuations.SuspendContinuation;
import functions.ContinuationFunction;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutines of the manager: kind 0 is the check that restartCheck starts (only when due, else a
 * re-evaluation); kind 1 (the user's go on the prompt) records the offer and hands it, downloaded and checked,
 * to the installer; kind 3 (the prompt dismissed, "Agora não") records the offer so the prompt does not return for
 * it; other kinds re-evaluate.
 */
public final class ServiceTimerLambda extends SuspendContinuation implements ContinuationFunction {
    public final UpdateManager manager;
    public final int kind;

    public ServiceTimerLambda(UpdateManager manager, Continuation continuation, int kind) {
        super(2, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ServiceTimerLambda next = (ServiceTimerLambda) this.create(scope, (Continuation) completion);
        return next.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ServiceTimerLambda(this.manager, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                if (this.manager.checkDue()) {
                    this.manager.runCheck(false);
                } else {
                    this.manager.evaluateState();
                }
                return Unit.INSTANCE;
            case 1:
            case 3: {
                UpdateApp update = this.manager.getState().update;
                if (update != null) {
                    this.manager.installer.setPromptedCode(update.versionCode);
                    if (this.kind == 1) {
                        this.manager.fallBackToApk(0, update, null, false, "prompt", new LoadGuideFile(this.manager, 0), true, null);
                    }
                }
                this.manager.evaluateState();
                return Unit.INSTANCE;
            }
            default:
                this.manager.evaluateState();
                return Unit.INSTANCE;
        }
    }
}
