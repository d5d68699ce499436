package app.task;

import com.zalmemex.engine.PrioritizedTask;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * TVCore's worker pool: four threads over a priority queue. Work queued with catalogQueue true
 * goes after the sign-in, session, pairing and playback work, which keeps its queue order.
 */
public final class PainterState {
    public final ThreadPoolExecutor executor;
    public final AtomicLong sequence = new AtomicLong();

    public PainterState(ThreadFactory factory) {
        executor = new ThreadPoolExecutor(4, 4, 30L, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(), factory);
        executor.allowCoreThreadTimeOut(true);
    }

    /** @throws java.util.concurrent.RejectedExecutionException once the pool is shut down */
    public void execute(Runnable task, boolean catalogQueue) {
        executor.execute(new PrioritizedTask(sequence.incrementAndGet(), task, catalogQueue));
    }

    public void submit(Runnable task, boolean catalogQueue) {
        execute(task, catalogQueue);
    }
}
