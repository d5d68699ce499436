// Stand-in for two static helpers R8 merged under this name: kotlin's Throwable.addSuppressed and
// kotlinx.coroutines' handleUncaughtCoroutineException.
package o3;

import kotlin.coroutines.CoroutineContext;

public final class b_2 {
    /** kotlin.ExceptionsKt.addSuppressed. */
    public static void d(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }

    /** kotlinx.coroutines.internal.handleUncaughtCoroutineException. */
    public static void r(Throwable exception, CoroutineContext context) {
        kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
