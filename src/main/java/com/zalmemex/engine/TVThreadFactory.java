/*
 * Creates daemon threads named by kind: tvcore-https for 0, tvcore-https-timer for 1,
 * tvcore-worker for 2 and tvcore-stats for any other kind. As daemon threads, they do not keep the
 * JVM running on their own.
 */
package com.zalmemex.engine;

import java.util.concurrent.ThreadFactory;

public class TVThreadFactory implements ThreadFactory {

    public final int kind;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.kind;
        if (i == 0) {
            Thread thread = new Thread(runnable, "tvcore-https");
            thread.setDaemon(true);
            return thread;
        }
        if (i != 1) {
            Thread thread3 = new Thread(runnable, i != 2 ? "tvcore-stats" : "tvcore-worker");
            thread3.setDaemon(true);
            return thread3;
        }
        Thread thread2 = new Thread(runnable, "tvcore-https-timer");
        thread2.setDaemon(true);
        return thread2;
    }

    public TVThreadFactory(int kind) {
        this.kind = kind;
    }

}
