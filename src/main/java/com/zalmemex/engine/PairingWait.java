package com.zalmemex.engine;

/**
 * Espera de un emparejamiento, cancelable por quien la pide.
 */
public final class PairingWait {
    /**
     * Volatile so flags written by another thread are seen by the waiting thread. cancel only sets
     * the flag and does not interrupt the thread.
     */
    public volatile Thread thread;
    public volatile boolean cancelled;
    public volatile boolean done;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** {@code true} cuando la espera ha terminado. */
    public boolean isDone() {
        return done;
    }
}
