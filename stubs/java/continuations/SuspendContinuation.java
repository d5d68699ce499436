// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name (app.coroutines.SuspendContinuation and app.coroutines.impl.SuspendContinuation point here); members keep their real names.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendContinuation extends SuspendLambda {
    public SuspendContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
