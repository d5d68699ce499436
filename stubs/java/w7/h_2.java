// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (the body of sequence { }) under its R8 name: create is k, invokeSuspend is m.
package w7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

public abstract class h_2 extends RestrictedSuspendLambda {
    /** A sequence body takes its SequenceScope receiver and the continuation: arity 2. */
    public h_2(Continuation completion) {
        super(2, completion);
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
