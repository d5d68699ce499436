// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key under its R8 name: k is the key.
package n8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class q_2 {
    /** CoroutineExceptionHandler.Key. */
    public static final CoroutineContext.Key k = CoroutineExceptionHandler.Key;

    private q_2() {
    }
}
