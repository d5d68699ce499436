// Stand-in for androidx.media3.exoplayer.upstream.Loader.Callback under its R8 name: it is a Loader.Callback;
// the real methods hand on to the R8 ones that implementers write.
package g4;

import androidx.media3.exoplayer.upstream.Loader;
import java.io.IOException;

public interface j_2 extends Loader.Callback<Loader.Loadable> {
    /** onLoadStarted. */
    void c(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    /** onLoadCompleted. */
    void f(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs);

    /** onLoadError. */
    o_2 g(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    /** onLoadCanceled. */
    void s(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    @Override
    default void onLoadStarted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        c((l_2) loadable, elapsedRealtimeMs, loadDurationMs, retryCount);
    }

    @Override
    default void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        f((l_2) loadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    default void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        s((l_2) loadable, elapsedRealtimeMs, loadDurationMs, released);
    }

    @Override
    default Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // Gives Loader the action held by g's o_2; an o_2 made from a thread-name suffix holds
        // null here, whereas the library's onLoadError returns a LoadErrorAction.
        return g((l_2) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount).action;
    }
}
