// Stand-in for kotlinx.coroutines.Job under its R8 name: cancel(cause) is n.
package n8;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface g_2 extends Job {
    /** cancel(cause) under its R8 name. */
    default void n(CancellationException cause) {
        cancel(cause);
    }
}
