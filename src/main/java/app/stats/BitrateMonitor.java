package app.stats;

import app.guide.BitrateStats;
import com.zalmemex.engine.TVCore;

/**
 * The bandwidth samples of the current stream (stats, reset with every new session) and the
 * engine they are reported to; onRequest runs when the engine asks for a new sample.
 */
public final class BitrateMonitor {
    public final TVCore core;
    public final Object onRequest;
    public final Object stats = new BitrateStats();

    public BitrateMonitor(TVCore core, Object onRequest) {
        this.core = core;
        this.onRequest = onRequest;
    }

    /** The bandwidth onRequest gives (kbps), 0 while none is known. */
    public final int bandwidthKbps() {
        Object kbps = ((d8.a_2) onRequest).b();
        return kbps instanceof Integer ? ((Integer) kbps).intValue() : 0;
    }
}
