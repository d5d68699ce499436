/*
 * Runs on a Handler every second, checking whether the current media item carries a live stream
 * owned by this core. While the player is playing in state 3 or 2, it records the position in
 * milliseconds into a 20-slot ring in samples. Once ten samples exist, it compares their mean with
 * config.playbackDelayMs, choosing 0.97x, 1.0x or 1.03x with hysteresis. Each sample is then
 * forwarded as a LiveSwitchTask to the core's scheduler. The loop ends when stopped or core.closed
 * is seen, or when that scheduler rejects a task.
 */
package com.zalmemex.engine;

import android.os.Handler;

import java.util.concurrent.RejectedExecutionException;

/**
 * Once a second, sets the player's speed to 0.97x, 1.0x or 1.03x so that the
 * mean of the last twenty samples stays near the core's configured target.
 */
public final class PlaybackSpeedController implements Runnable {
    public final TVCore core;
    public final Handler handler;
    public final r3.m_2 player;
    public float speed = 1.0f;
    public final SpeedSamples samples = new SpeedSamples();
    public volatile boolean stopped;
    public final PlayerListener listener = new PlayerListener(this);

    public PlaybackSpeedController(TVCore core, r3.m_2 player) {
        this.core = core;
        this.player = player;
        this.handler = new Handler(((r3.b0_2) player).s);
    }

    /**
     * Acts only when the speed differs from 1.0, so repeated resets leave the player alone.
     */
    public final void resetSpeed() {
        if (speed != 1.0f) {
            r3.m_2 player = this.player;
            ((r3.b0_2) player).V();
            speed = 1.0f;
            i3.n0_2 data = new i3.n0_2(1.0f);
            ((r3.b0_2) player).N(data);
        }
    }

    @Override
    public final void run() {
        if (stopped || core.closed) {
            return;
        }
        ((r3.b0_2) player).V();
        LiveStream target = EngineAdapter
                .liveStreamOf(((i3.g_2) player).f());
        // A foreign or missing stream resets the speed but leaves samples untouched; the loop
        // still reposts.
        if (target == null || target.core != core) {
            resetSpeed();
        } else {
            boolean playing = ((r3.b0_2) player).z();
            int state = ((r3.b0_2) player).A();
            ((r3.b0_2) player).V();
            long videoPosition = ((r3.b0_2) player).Y.r;
            long millis = l3.j0_2.W(videoPosition);
            // Only a playing player in state 3 or 2 yields a sample.
            int playTimeMs = -1;
            if (playing && (state == 3 || state == 2)) {
                // The position is clamped into int range, negative values becoming 0.
                if (millis <= 0) {
                    playTimeMs = 0;
                } else if (millis >= Integer.MAX_VALUE) {
                    playTimeMs = Integer.MAX_VALUE;
                } else {
                    playTimeMs = (int) millis;
                }
            }
            float desired = speed;
            final SpeedSamples pushedSamples = samples;
            final int[] window = pushedSamples.values;
            int medianMs = -1;
            // A missing sample or another stream restarts the measurement.
            if (playTimeMs < 0 || target != pushedSamples.stream) {
                pushedSamples.count = 0;
                pushedSamples.index = 0;
                pushedSamples.sum = 0;
                pushedSamples.stream = target;
            }
            if (playTimeMs >= 0) {
                // When the ring is full, the oldest value at index is subtracted before being
                // overwritten, keeping sum equal to the slots in use.
                if (pushedSamples.count == 20) {
                    pushedSamples.sum -= window[pushedSamples.index];
                } else {
                    pushedSamples.count += 1;
                }
                window[pushedSamples.index] = playTimeMs;
                pushedSamples.sum += playTimeMs;
                pushedSamples.index = (pushedSamples.index + 1) % 20;
                // Despite its name this is the mean, taken from ten samples on; for example, count
                // 10 with sum 31000 gives 3100.
                if (pushedSamples.count * 2 >= 20) {
                    medianMs = (int) (pushedSamples.sum / pushedSamples.count);
                }
            }
            int threshold = core.config.playbackDelayMs;
            boolean measured = threshold > 0 && medianMs >= 0;
            // For example, target 2000 with a mean of 3600 gives 1600, above 1500, so 1.0x becomes
            // 1.03x and stays there until the difference falls to 250 or below.
            long average = (long) medianMs - threshold;
            float next;
            if (!measured) {
                // No target configured or too few samples -> 1.0x.
                next = 1.0f;
            } else if (desired < 1.0f) {
                // Slowed down: back to 1.0x from -250 ms upwards.
                next = average >= -250 ? 1.0f : 0.97f;
            } else if (desired > 1.0f) {
                // Sped up: back to 1.0x at or below +250 ms.
                next = average <= 250 ? 1.0f : 1.03f;
            } else {
                // At 1.0x: 0.97x below -1500 ms, 1.03x above +1500 ms.
                next = average < -1500 ? 0.97f : (average <= 1500 ? 1.0f : 1.03f);
            }
            if (next != desired) {
                if (next == 1.0f) {
                    // resetSpeed also writes 1.0 into speed, keeping the field in step with the
                    // player.
                    resetSpeed();
                } else {
                    speed = next;
                    r3.m_2 player = this.player;
                    i3.n0_2 data = new i3.n0_2(next);
                    ((r3.b0_2) player).N(data);
                }
            }
            if (playTimeMs >= 0) {
                try {
                    // If the scheduler rejects the task, run returns before reposting, ending the
                    // loop.
                    core.scheduler.execute(new LiveSwitchTask(this, target, playTimeMs));
                } catch (RejectedExecutionException closed) {
                    return;
                }
            }
        }
        // Reached for every path that did not return early, including the foreign-stream case.
        handler.postDelayed(this, 1000);
    }
}
