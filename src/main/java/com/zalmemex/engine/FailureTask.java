package com.zalmemex.engine;

/** Delivers a playback failure to its listener on the callback executor. */
public final class FailureTask implements Runnable {
    public final VodPlayback.FailureListener listener;
    public final TVCoreException error;
    /** 0 for a failed read, 1 for a refused renewal. */
    public final int kind;

    public FailureTask(VodPlayback.FailureListener listener, TVCoreException error, int kind) {
        this.listener = listener;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onFailure(error);
    }
}
