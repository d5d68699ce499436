// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the R8 name yieldNow takes: l is its context.
package z1;

import kotlin.coroutines.Continuation;

public abstract class b_2 extends w7.c_2 {
    /** The continuation's context (getContext()), under R8's context type. */
    public final u7.h_2 l;

    protected b_2(Continuation completion) {
        super(completion);
        this.l = completion == null ? null : u7.h_2.of(getContext());
    }
}
