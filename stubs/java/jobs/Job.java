// Stand-in for kotlinx.coroutines.Job under an invented name: isFinished is isCompleted, release(cause) is cancel(cause).
package jobs;

import java.util.concurrent.CancellationException;

public interface Job extends kotlinx.coroutines.Job {
    /** isCompleted. */
    default boolean isFinished() {
        return isCompleted();
    }

    /** cancel(cause); release(null) is cancel() with no cause. */
    default void release(CancellationException cause) {
        cancel(cause);
    }
}
