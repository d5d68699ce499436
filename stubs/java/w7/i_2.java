// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: create is k, invokeSuspend is m.
package w7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion) under its R8 name. */
    public abstract Continuation<?> k(Object value, Continuation<?> completion);

    /** invokeSuspend under its R8 name. */
    public abstract Object m(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) k(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
