// Own small stand-in for the R8 lambda that reports a steering-manifest load error on the tracker's thread
// (media3-exoplayer-hls is not on the class path): the error is logged, with whether steering stopped.
package h4;

import androidx.media3.common.util.Log;
import java.io.IOException;

public final class e_2 implements Runnable {
    public final g4.j_2 callback;
    public final IOException error;
    public final boolean stopped;

    public e_2(g4.j_2 callback, IOException error, boolean stopped) {
        this.callback = callback;
        this.error = error;
        this.stopped = stopped;
    }

    @Override
    public void run() {
        Log.w("SteeringManifestTracker", stopped ? "Content steering stopped" : "Steering manifest load failed", error);
    }
}
