// Stand-in for kotlinx.coroutines.YieldContext under its R8 name: holds a real YieldContext, l is dispatcherWasUnconfined.
package n8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.YieldContext;

public final class l1_2 implements CoroutineContext {
    /** YieldContext.Key. */
    public static final CoroutineContext.Key<?> m = YieldContext.Key;

    /** The real element; added to a context, it is what Dispatchers.Unconfined finds and marks. */
    private final YieldContext real = new YieldContext();

    /** key is the element's key, m (the real element always carries YieldContext.Key). */
    public l1_2(CoroutineContext.Key<?> key) {
    }

    /** dispatcherWasUnconfined (Kotlin reads it as l). */
    public boolean getL() {
        return real.dispatcherWasUnconfined;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return real.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return real.plus(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return real.minusKey(key);
    }
}
