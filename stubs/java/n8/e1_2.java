// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop under its R8 name: a() is the current thread's real EventLoop,
// held under R8's EventLoop member names (o unconfinedQueue, m useCount, t/q increment/decrementUseCount,
// w processUnconfinedEvent, r dispatchUnconfined).
package n8;

import java.lang.reflect.Field;
import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;

public final class e1_2 {
    private static final Field QUEUE = field("unconfinedQueue");
    private static final Field USE_COUNT = field("useCount");

    public final EventLoop real;

    private e1_2(EventLoop real) {
        this.real = real;
    }

    /** ThreadLocalEventLoop.eventLoop. */
    public static e1_2 a() {
        return new e1_2(ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core());
    }

    /** unconfinedQueue (private in EventLoop; Kotlin reads it as o). */
    public ArrayDeque<?> getO() {
        try {
            return (ArrayDeque<?>) QUEUE.get(real);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** useCount (private in EventLoop; Kotlin reads it as m). */
    public long getM() {
        try {
            return USE_COUNT.getLong(real);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** incrementUseCount(unconfined). */
    public void t(boolean unconfined) {
        real.incrementUseCount(unconfined);
    }

    /** decrementUseCount(unconfined). */
    public void q(boolean unconfined) {
        real.decrementUseCount(unconfined);
    }

    /** processUnconfinedEvent(). */
    public boolean w() {
        return real.processUnconfinedEvent();
    }

    /** dispatchUnconfined(task). */
    public void r(s8.f_2 task) {
        real.dispatchUnconfined(task.real);
    }

    private static Field field(String name) {
        try {
            Field f = EventLoop.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
