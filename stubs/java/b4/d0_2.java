// Stand-in for androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher under its R8 name;
// holds the real dispatcher, which posts each event to its listeners' handlers.
package b4;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import java.io.IOException;

public final class d0_2 {
    public final MediaSourceEventListener.EventDispatcher real;

    public d0_2(MediaSourceEventListener.EventDispatcher real) {
        this.real = real;
    }

    /** Dispatches one event (the R8 event lambdas y_2 and k0_2 call the real dispatcher). */
    public void a(Runnable event) {
        event.run();
    }

    /** loadError(loadEventInfo, dataType, error, wasCanceled). */
    public void b(n_2 loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
        real.loadError(loadEventInfo.real, dataType, error, wasCanceled);
    }
}
