// Own helper (no single library original): an l8.j_2 (R8's SequenceScope) that hands each yield on to a real kotlin SequenceScope, so ChunkContinuation and LookupContinuation run inside the real iterator { } builder.
package coroutine.table;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

public final class YieldScope extends l8.j_2 {
    public final SequenceScope<Object> scope;

    public YieldScope(SequenceScope<Object> scope) {
        this.scope = scope;
    }

    @Override
    public Object c(Object value, Continuation continuation) {
        return scope.yield(value, continuation);
    }

    @Override
    public Object yieldAll(Iterator iterator, Continuation continuation) {
        return scope.yieldAll(iterator, continuation);
    }

    /**
     * The real sequence iterator of body, a sequence block taking R8's scope: e.g.
     * iterator(new LookupContinuation(view, null, 3)).
     */
    @SuppressWarnings("unchecked")
    public static <T> Iterator<T> iterator(Function2<Object, Object, Object> body) {
        Function2<SequenceScope<? super T>, Continuation<? super kotlin.Unit>, Object> block =
                (scope, continuation) -> body.invoke(new YieldScope((SequenceScope<Object>) scope), continuation);
        return SequencesKt.iterator(block);
    }
}
