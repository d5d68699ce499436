/*
 * Sits between a caller and an upstream output and forwards every call, with sample metadata first
 * updating the shared RangeList under its lock. The stats keep a 30-slot ring of positive time
 * deltas, a gap flag and up to 32 past ranges. A range is predicted when a gap opens and held as
 * pending. It is kept only when the next positive delta falls within three nominal intervals.
 */
package com.zalmemex.engine;

/** Passes every call through to the upstream output while recording the
 *  sample-time cadence in the shared stats, so that bursts in the timing
 *  can be detected. */
public final class TimingSink implements l4.h0_2 {
    public final l4.h0_2 upstream;
    public final RangeList stats;

    public TimingSink(l4.h0_2 upstream, RangeList stats) {
        this.upstream = upstream;
        this.stats = stats;
    }

    @Override
    public void a(int length, l3.v_2 reader) {
        f(reader, length, 0);
    }

    @Override
    public void b(long timeUs, int flags, int size, int offset, l4.g0_2 cryptoData) {
        RangeList stats = this.stats;
        synchronized (stats) {
            // The first sample only sets the reference time; no delta is stored.
            if (stats.previousTimeUs == Long.MIN_VALUE) {
                stats.previousTimeUs = timeUs;
                stats.recordTime(timeUs);
            } else {
                long delta = timeUs - stats.previousTimeUs;
                // Zero and backward deltas never enter the interval ring. A small step back leaves
                // previousTimeUs unchanged, so the next delta is measured from the larger time. A
                // jump back of more than 1.5 s resets the pending range, the burst state and the
                // counts, but keeps the ring and the history.
                if (delta <= 0) {
                    // Non-monotonic time: only a large backward jump resets the history.
                    if (delta < -1500000L) {
                        stats.previousTimeUs = timeUs;
                        stats.pendingRange = null;
                        stats.inBurst = false;
                        stats.deltaCount = 0;
                        stats.burstCount = 0;
                    }
                    stats.recordTime(timeUs);
                } else {
                    long[] pending = stats.pendingRange;
                    if (pending != null) {
                        if (delta <= pending[2] * 3) {
                            // Keep the predicted range unless this gap is over three
                            // nominal intervals; at most 32 ranges are kept.
                            stats.history.addLast(new long[]{pending[0], pending[1]});
                            if (stats.history.size() > 32) {
                                stats.history.removeFirst();
                            }
                        }
                        // The first positive delta after a gap always consumes the pending range,
                        // whether or not it was kept.
                        stats.pendingRange = null;
                    }

                    boolean inBurst = false;
                    int n = stats.intervalCount;
                    // Gaps are judged only once five deltas are stored and only above 1.5 s.
                    // Example: with a median of 600000 µs, a 1.6 s delta is not over 1.8 s, so it
                    // is not a burst.
                    if (delta > 1500000L && n >= 5) {
                        long[] sorted = java.util.Arrays.copyOf(stats.intervals, n);
                        java.util.Arrays.sort(sorted);
                        long nominal = sorted[n / 2];
                        // A gap over three times the median interval counts as a burst.
                        if (delta > 3L * nominal) {
                            inBurst = true;
                            // A range is predicted only on entering a gap. When the previous
                            // sample was already a gap, no new range is set.
                            if (!stats.inBurst) {
                                // Expected resume point: the last time plus the median spacing
                                // of the recorded times, capped by the median interval.
                                long burstStart = (long) stats.previousTimeUs;
                                long[] sortedTs = java.util.Arrays.copyOf(stats.deltas, stats.deltaCount);
                                java.util.Arrays.sort(sortedTs);
                                long[] diffs = new long[sortedTs.length];
                                int d = 0;
                                for (int k = 1; k < sortedTs.length; k++) {
                                    long diff = sortedTs[k] - sortedTs[k - 1];
                                    // Only positive differences count, so repeated times cannot
                                    // pull the median to zero. With none, the median interval is
                                    // used.
                                    if (diff > 0) diffs[d++] = diff;
                                }
                                long period;
                                if (d == 0) {
                                    period = nominal;
                                } else {
                                    long[] sortedDiffs = java.util.Arrays.copyOf(diffs, d);
                                    java.util.Arrays.sort(sortedDiffs);
                                    // Example: times 0, 40000, 80000 and 160000 give spacings
                                    // 40000, 40000 and 80000. Index 3/2 = 1 picks 40000, and with
                                    // a nominal of 50000 the period is 40000.
                                    period = Math.min(nominal, sortedDiffs[d / 2]);
                                }
                                stats.pendingRange = new long[]{
                                        burstStart + period, timeUs, nominal};
                            }
                        }
                    }
                    stats.inBurst = inBurst;

                    // The delta enters the ring even when it was a gap, so large gaps raise later
                    // medians.
                    stats.intervals[stats.nextIndex] = delta;
                    // The index wraps at 30 and the count stops at 30, so the median covers at
                    // most the last 30 positive deltas.
                    stats.nextIndex = (stats.nextIndex + 1) % 30;
                    if (stats.intervalCount < 30) stats.intervalCount++;
                    stats.previousTimeUs = timeUs;
                    stats.recordTime(timeUs);
                }
            }
        }
        // This is forwarded after the lock is released, so the upstream call never runs while the
        // stats are held.
        upstream.b(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public void e(i3.s_2 format) {
        upstream.e(format);
    }

    @Override
    public void f(l3.v_2 reader, int length, int allocationLength) {
        upstream.f(reader, length, allocationLength);
    }

    @Override
    public int g(i3.k_2 input, int length, boolean allowEndOfInput) {
        return upstream.g(input, length, allowEndOfInput);
    }

    @Override
    public void c(long pts) {
        upstream.c(pts);
    }

    @Override
    public int d(i3.k_2 input, int length, boolean allowEndOfInput) {
        return upstream.g(input, length, allowEndOfInput);
    }
}
