package coroutine.suspend;

import java.util.concurrent.ThreadFactory;

/**
 * Daemon threads of the app's own HTTP: kind 5 is the fetch timer (HttpFetcher.scheduler), kind
 * 6 a fetch worker (HttpFetcher.executor).
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final int kind;

    public ThreadFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 5 ? "http-timer" : "http-fetch");
        thread.setDaemon(true);
        return thread;
    }
}
