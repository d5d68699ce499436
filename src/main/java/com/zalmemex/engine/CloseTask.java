package com.zalmemex.engine;

/**
 * Tears the engine down on its own thread: waits a little for the pairing threads, closes the
 * shared association and the open playbacks, then takes the write lock (so no native call is
 * running), clears engineHandle and frees the native engine.
 */
public final class CloseTask implements Runnable {
    public final TVCore core;
    public final long handle;
    public final PairingWait[] waits;

    public CloseTask(TVCore core, long handle, PairingWait[] waits) {
        this.core = core;
        this.handle = handle;
        this.waits = waits;
    }

    @Override
    public void run() {
        for (PairingWait wait : waits) {
            Thread thread = wait.thread;
            if (thread != null) {
                try {
                    thread.join(1000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        for (Object playback : core.openPlaybacks.toArray()) {
            ((VodPlayback) playback).release();
        }
        core.engineLock.writeLock().lock();
        try {
            long assoc = core.assocHandle;
            if (assoc != 0L) {
                core.assocHandle = 0L;
                NativeEngine.assocClose(assoc);
            }
            core.engineHandle = 0L;
            if (handle != 0L) {
                NativeEngine.stop(handle);
                NativeEngine.free(handle);
            }
        } finally {
            core.engineLock.writeLock().unlock();
        }
        core.log("closed");
    }
}
