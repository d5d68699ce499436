/*
 * Mutable timing state: anchorMs starts at -1, other counters at zero, plus a 16-byte buffer per
 * instance.
 */
package app.sync2;

public final class PlaybackClock {
    public long startMs;
    public long lastMs;
    public int count;
    public long totalMs;
    public boolean started;
    public final byte[] buffer = new byte[16];

    public long anchorMs = -1;
}
