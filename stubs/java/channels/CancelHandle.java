// Stand-in for kotlinx.coroutines.channels.BufferedChannel under an invented name: cancel(cause, cancel) is its
// closeOrCancelImpl, which close(cause) and cancel(cause) call.
package channels;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.Channel;

public interface CancelHandle extends Channel<Object> {
    /** cancel ? cancel(cause) : close(cause) */
    default boolean cancel(Throwable cause, boolean cancel) {
        if (!cancel) {
            return close(cause);
        }
        cancel(cause == null || cause instanceof CancellationException
                ? (CancellationException) cause
                : ExceptionsKt.CancellationException(cause.getMessage(), cause));
        return true;
    }
}
