package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The sync manager's retry job (a coroutine body for launch): sends what the outbox holds when
 * the manager is online (SyncManager.maybeSync without force).
 */
public final class SyncRetryTask implements Function2 {
    public final SyncManager manager;
    public final Continuation completion;
    public final int arity;

    public SyncRetryTask(SyncManager manager, Continuation completion, int arity) {
        this.manager = manager;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return manager.maybeSync(false, (Continuation) continuation);
    }
}
