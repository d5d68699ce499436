package app.sync2;

/**
 * Scan state of Mp4HeaderWriter's box walk: the header bytes collected so far (8, or 16 for a
 * 64-bit size), where the current box starts and ends, how far the stream was read, and the
 * anchor (end of moov, or start of mdat) once found; -1 until then. started marks that scanning
 * stopped.
 */
public final class MinWriteBuffer {
    public final byte[] buffer = new byte[16];
    public int count;
    public long startMs;
    public long lastMs;
    public long totalMs;
    public long anchorMs = -1L;
    public boolean started;
}
