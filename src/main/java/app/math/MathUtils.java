package app.math;

import app.guide.MediaInfo;
import app.meta.RuntimesKt;

/** Durations of catalog titles. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The title's running time in seconds (its catalog runtime, runtimeOf, in minutes times 60); null when unknown. */
    public static Integer durationSeconds(MediaInfo item) {
        Integer minutes = RuntimesKt.runtimeOf(item);
        return minutes == null ? null : minutes * 60;
    }
}
