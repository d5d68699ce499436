/*
 * Mutable tracker of timestamp samples. recordSample counts each sample, appends it to a history
 * capped at 64 entries, stores it as lastSample, and clears ready and lastDelta.
 */
package app.guide;

import kotlin.collections.ArrayDeque;

/** Counts timestamp samples and keeps the latest 64 of them. */
public final class SampleTracker {
    public int sampleCount;

    public long firstSample = -1L;

    public long lastSample = -1L;

    public long lastDelta = -1L;

    public int dropCount;

    public final ArrayDeque history = new ArrayDeque();

    public boolean ready;

    public boolean stalled;

    public final void recordSample(long timestampMs) {
        ++this.sampleCount;
        this.history.addLast(timestampMs);
        // Adding the 65th sample drops the oldest one, so history never holds more than 64
        // entries.
        if (history.size() > 64) {
            this.history.removeFirst();
        }

        this.ready = false;
        this.lastDelta = -1L;
        this.lastSample = timestampMs;
    }
}
