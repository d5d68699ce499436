package app.sync2;

import android.os.Handler;

/**
 * A task posted on a handler with a delay. counter counts the restarts: a start removes the
 * pending post, so only the latest one runs.
 */
public final class DelayedRunner {
    public final Handler handler;
    public final Runnable task;
    public int counter;

    public DelayedRunner(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
