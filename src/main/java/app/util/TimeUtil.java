package app.util;

import androidx.media3.common.util.Util;

/** Time and sample arithmetic of the media readers. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** value clamped to [min, max]. */
    public static long constrain(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
