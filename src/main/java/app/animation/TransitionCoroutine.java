/*
 * Runs as a suspend lambda whose body passes its resume value to h2.l_2.c0, then calls refresh on
 * the FocusEngine and returns Unit without suspending. The index picks one of three branches, and
 * all three do the same work. invoke builds a fresh copy through create and runs it with Unit, so
 * each call gets its own continuation.
 */
package app.animation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TransitionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final FocusEngine host;

    public TransitionCoroutine(FocusEngine focusEngine, Continuation continuation, int index) {
        // Arity 2 matches invoke, which takes a scope and a completion continuation.
        super(2, continuation);
        this.index = index;
        this.host = focusEngine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // completion must be a Continuation and scope a CoroutineScope, or the casts throw
        // ClassCastException.
        Continuation continuation = (Continuation) completion;
        switch (this.index) {
            case 0:
                return ((TransitionCoroutine) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TransitionCoroutine) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TransitionCoroutine) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new TransitionCoroutine(this.host, continuation, 0);
            case 1:
                return new TransitionCoroutine(this.host, continuation, 1);
            // An index other than 0 or 1 comes back as 2 in the copy; since every branch behaves
            // alike, the outcome is unchanged.
            default:
                return new TransitionCoroutine(this.host, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        FocusEngine focusEngine = this.host;
        switch (i) {
            case 0:
                h2.l_2.c0(result);
                focusEngine.refresh();
                return unit;
            case 1:
                h2.l_2.c0(result);
                focusEngine.refresh();
                return unit;
            default:
                h2.l_2.c0(result);
                focusEngine.refresh();
                return unit;
        }
    }
}
