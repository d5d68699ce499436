package app.playback;

/**
 * Startup timing of the video controller's playback sessions, kept while a listener is attached:
 * when the current stats window opened (sessionStart, clock nanoseconds; 0 before the first),
 * whether the first frame was shown and when (-1 until then) and the time spent stalled.
 */
public abstract class PlaybackStats {
    public static volatile m.s0_2 listener;
    public static long sessionStart;
    public static boolean firstFrame;
    public static long firstFrameAt = -1L;
    public static long stallTime;
    public static final d8.a_2 clock = () -> Long.valueOf(System.nanoTime());
}
