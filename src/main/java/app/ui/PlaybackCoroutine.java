/*
 * Suspend lambda bound to an AuthViewModel, with kind selecting the action. Kinds 0 and 1 restart
 * the view model's poller; any other kind clears its overlay. invoke creates a fresh instance
 * bound to the given continuation and runs invokeSuspend on it once with the unit value. No branch
 * suspends, so invoke always returns the unit value after the action has run.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import continuations.SuspendContinuation;
import functions.ContinuationFunction;
import app.util.GuideUtils;
import app.lang.VoidResult;
import app.pin.AuthViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackCoroutine extends SuspendContinuation implements ContinuationFunction {
    public final int kind;
    public final AuthViewModel viewModel;

    public PlaybackCoroutine(AuthViewModel authViewModel, Continuation completion, int kind) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, completion);
        this.kind = kind;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation handle = (Continuation) completion;
        switch (kind) {
            case 0: {
                // create copies only viewModel and kind; the scope is not kept, so each invocation
                // runs on its own instance and continuation.
                PlaybackCoroutine coroutine = (PlaybackCoroutine) create(taskScope, handle);
                kotlin.Unit result = VoidResult.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
            case 1: {
                PlaybackCoroutine coroutine = (PlaybackCoroutine) create(taskScope, handle);
                kotlin.Unit result = VoidResult.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
            default: {
                PlaybackCoroutine coroutine = (PlaybackCoroutine) create(taskScope, handle);
                kotlin.Unit result = VoidResult.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new PlaybackCoroutine(this.viewModel, completion, 0);
            case 1:
                return new PlaybackCoroutine(this.viewModel, completion, 1);
            default:
                return new PlaybackCoroutine(this.viewModel, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows when the resumed value carries a failure, before the view model is
                // touched.
                GuideUtils.throwOnFailure(obj);
                this.viewModel.getPoller().restart();
                return VoidResult.INSTANCE;
            case 1:
                GuideUtils.throwOnFailure(obj);
                this.viewModel.getPoller().restart();
                return VoidResult.INSTANCE;
            default:
                GuideUtils.throwOnFailure(obj);
                // Kinds other than 0 and 1, including any kind above 2, end up here.
                this.viewModel.clearOverlay();
                return VoidResult.INSTANCE;
        }
    }
}
