/*
 * Uses values fixed at construction to ask the native engine, through playerBuffer, whether the
 * held time calls for a new source, then hands any replacement stream to CallbackTask3 on the
 * owner's handler. The engine query and replaceStream run under the ReentrantLock stored in
 * core.writer, and the native call additionally under core.engineLock's read lock.
 */
package com.zalmemex.engine;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Tells the engine how long the player held the live channel; if the engine
 * answers that a new source is due, a fresh stream is opened for the same
 * channel and the switch is posted to the owner's handler. Engine failures
 * are dropped silently.
 */
public final class LiveSwitchTask implements Runnable {
    public final PlaybackSpeedController owner;
    public final LiveStream channel;
    public final int heldMs;

    public LiveSwitchTask(PlaybackSpeedController owner, LiveStream channel, int heldMs) {
        this.owner = owner;
        this.channel = channel;
        this.heldMs = heldMs;
    }

    @Override
    public final void run() {
        PlaybackSpeedController owner = this.owner;
        LiveStream channel = this.channel;
        int heldMs = this.heldMs;
        TVCore core = owner.core;
        LiveStream switchStream = null;
        try {
            EngineAdapter guard = core.writer;
            StreamController controller = new StreamController(core, false);
            ReentrantLock lock = (ReentrantLock) guard.target;
            // A negative heldMs skips the engine entirely and the task returns with nothing
            // posted; 0 and above are sent.
            if (heldMs >= 0) {
                lock.lock();
                try {
                    // Only a channel the core still reports as current is queried, so a switch for
                    // a channel already left is dropped.
                    if (core.isCurrent(channel)) {
                        boolean playerBuffer;
                        core.engineLock.readLock().lock();
                        try {
                            long handle = core.engineHandle;
                            // A zero handle throws 2003, which the outer catch turns into a silent
                            // return with the lock already released.
                            if (handle == 0L) {
                                throw new TVCoreException(2003);
                            }
                            playerBuffer = NativeEngine.playerBuffer(handle, heldMs);
                        } finally {
                            core.engineLock.readLock().unlock();
                        }
                        if (playerBuffer) {
                            switchStream = controller.replaceStream(channel);
                        }
                    }
                } finally {
                    lock.unlock();
                }
            }
            // The log and post happen after the lock is released, and only when replaceStream
            // produced a stream.
            if (switchStream == null) {
                return;
            }
        } catch (TVCoreException e) {
            return;
        }
        core.log("live " + channel.ref + ": the player held " + heldMs
                + " ms, the engine went back near the edge; new source without leaving the channel");
        owner.handler.post(new CallbackTask3(core, owner, channel, switchStream));
    }
}
