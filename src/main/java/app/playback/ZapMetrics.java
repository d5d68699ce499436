package app.playback;

/**
 * Timing of a channel zap, kept while a tracker is attached: when it started (clock nanoseconds),
 * whether it is still waiting for its first frame, when that came (-1 until then) and the time
 * it took.
 */
public abstract class ZapMetrics {
    public static volatile m.s0_2 tracker;
    public static long startedAt;
    public static boolean active;
    public static long firstFrameAt = -1L;
    public static long elapsed;
    public static final d8.a_2 clock = () -> Long.valueOf(System.nanoTime());
}
