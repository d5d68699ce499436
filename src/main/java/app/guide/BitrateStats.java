package app.guide;

import java.util.ArrayList;
import java.util.List;

/**
 * Bandwidth samples of the playing stream: the sampling window's start, the samples, the stalls
 * seen and when, and whether the stream is stalled or still warming up (-1 for "never").
 */
public final class BitrateStats {
    public long windowStart = -1L;
    public int sampleCount;
    public final List samples = new ArrayList();
    public int stallCount;
    public long lastStallAt = -1L;
    public long lastSampleAt = -1L;
    public boolean stalled;
    public boolean warmingUp = true;
}
