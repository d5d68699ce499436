// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its R8 name: handleException is j.
package n8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface r_2 extends CoroutineExceptionHandler {
    /** handleException(context, exception) under its R8 name. */
    default void j(Throwable exception, CoroutineContext context) {
        handleException(context, exception);
    }
}
