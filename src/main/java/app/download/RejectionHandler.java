package app.download;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What a background executor does with a task it cannot take (it is shut down): the task is
 * dropped, and the drop is logged with the kind of executor (2: the VoD prefetch).
 */
public final class RejectionHandler implements RejectedExecutionHandler {
    public final int kind;

    public RejectionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        Log.w("TvpVideo", "tarefa descartada (executor " + kind + ", encerrado: " + executor.isShutdown() + ")");
    }
}
