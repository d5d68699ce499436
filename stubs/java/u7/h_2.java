// Stand-in for kotlin.coroutines.CoroutineContext under its R8 name: get is d.
package u7;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    /** get(key) under its R8 name. */
    default CoroutineContext.Element d(CoroutineContext.Key key) {
        return get(key);
    }
}
