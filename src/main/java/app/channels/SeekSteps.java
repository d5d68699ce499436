package app.channels;

import app.guide.Program2;
import app.playback.PlaybackMode;

/** Bounds of the offset by which a replayed or restarted program can be moved, in minutes. */
public final class SeekSteps {
    private SeekSteps() {
    }

    /**
     * The largest offset into program: its whole length for a replay, and only up to now (in guide
     * minutes) for a restart of a program still on the air. Never negative.
     */
    public static double maxOffset(PlaybackMode mode, Program2 program, int now) {
        int end = program.end;
        if (mode == PlaybackMode.Restart && now < end) {
            end = now;
        }
        return Math.max(0, end - program.start);
    }
}
