// Stand-in for kotlinx.coroutines.BuildersKt / JobKt (launch, Job of a context, ensureActive) under their merged R8 name.
package n8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class h_2 {
    /**
     * launch(scope, context, block) with R8's default mask: bit 1 set means the context was left
     * out (EmptyCoroutineContext); the start is always the default one.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job k(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** The context's Job (coroutineContext.job). */
    public static Job g(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** coroutineContext.ensureActive(). */
    public static void e(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
