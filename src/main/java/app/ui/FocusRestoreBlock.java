package app.ui;

import app.animation.FocusEngine;
import app.animation.Request;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the engine's scope when a focus group becomes active (CompositeCallback kind 1): the
 * key that waited in pendingKey belongs to this group, so focus goes to it now. kind is carried into
 * every copy made by create.
 */
public final class FocusRestoreBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Request request;
    public final FocusEngine engine;
    public final int kind;

    public FocusRestoreBlock(Request request, FocusEngine engine, Continuation continuation, int kind) {
        super(2, continuation);
        this.request = request;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusRestoreBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FocusRestoreBlock(this.request, this.engine, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.engine.requestFocus(this.request.id);
        return Unit.INSTANCE;
    }
}
