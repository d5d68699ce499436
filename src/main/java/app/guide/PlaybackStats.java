package app.guide;

import kotlin.collections.ArrayDeque;

/**
 * Counters of one playback session for the stats report: the elapsedRealtime of each dropped-frame
 * event (oldest first) and the elapsedRealtime the session started at (negative until it starts).
 */
public final class PlaybackStats {
    public final ArrayDeque<Long> dropTimes = new ArrayDeque<>();
    public long startedAt = -1L;
}
