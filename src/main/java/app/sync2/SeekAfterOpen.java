package app.sync2;

import com.zalmemex.engine.VodPlayback;

/**
 * The start position of a Replay (kind 0: position is the offset into the program that begins at
 * startMs) or a timeshift (kind 1: position is the wall clock target in the window that begins at
 * startMs), once the stream is open: where the stream maps that wall clock time, else the offset
 * from the start.
 */
public final class SeekAfterOpen implements d8.c_2 {
    public final int kind;
    public final long position;
    public final long startMs;

    public SeekAfterOpen(int kind, long position, long startMs) {
        this.kind = kind;
        this.position = position;
        this.startMs = startMs;
    }

    @Override
    public final Object a(Object obj) {
        VodPlayback playback = (VodPlayback) obj;
        e8.j_2.e(playback, "p");
        long wallClock = kind == 0 ? startMs + position : position;
        long mapped = playback.positionAt(wallClock);
        if (mapped >= 0L) {
            return Long.valueOf(mapped);
        }
        return Long.valueOf(Math.max(0L, wallClock - startMs));
    }
}
