package com.zalmemex.engine;

/** Stops the engine's live playback, unless openLive ran again after stop queued this task. */
public final class StopTask implements Runnable {
    public final TVCore core;
    public final long version;

    public StopTask(TVCore core, long version) {
        this.core = core;
        this.version = version;
    }

    @Override
    public void run() {
        synchronized (core.stateLock) {
            if (core.stateVersion != version) {
                return;
            }
        }
        core.stopEngine();
        core.log("stopped");
    }
}
