package com.zalmemex.engine;

import java.util.ArrayDeque;

/**
 * Gaps in a live stream's media, found from sample times: TimingSink feeds it every sample time
 * and keeps here the last 30 sample intervals (intervals, nextIndex, intervalCount), the last 30
 * sample times (deltas, deltaCount), and, once a burst after a gap is over, the predicted missing
 * range [start, end) in history (at most 32). LiveStream reads and consumes the same ranges.
 * Callers hold this object's monitor.
 */
public final class RangeList {
    public long previousTimeUs = Long.MIN_VALUE;
    public long[] pendingRange;
    public boolean inBurst;
    public final long[] intervals = new long[30];
    public int nextIndex;
    public int intervalCount;
    public final long[] deltas = new long[30];
    public int deltaCount;
    public int burstCount;
    /** The ranges, oldest first, as {start, end}. */
    public final ArrayDeque<long[]> history = new ArrayDeque<>();
    public final ArrayDeque<long[]> ranges = history;

    /** Keeps timeUs among the last 30 sample times. */
    public void recordTime(long timeUs) {
        if (deltaCount < deltas.length) {
            deltas[deltaCount++] = timeUs;
        } else {
            System.arraycopy(deltas, 1, deltas, 0, deltas.length - 1);
            deltas[deltas.length - 1] = timeUs;
        }
    }
}
