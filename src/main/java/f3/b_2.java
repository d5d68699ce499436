package f3;

import app.guide.PlaybackStats;

/**
 * The video controller's statistics holder under its R8 name (the app's own, not a media3 class): o is the
 * PlaybackStats of the current playback session, which the status report reads (drops of the last ten
 * minutes, time since the session started).
 */
public final class b_2 {
    public final Object o = new PlaybackStats();
}
