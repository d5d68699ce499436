// Own small stand-in for media3's HLS steering-manifest tracker under its R8 name (media3-exoplayer-hls is
// not on the class path): it loads the steering manifest at d with a real Loader (i) through the load
// callback e, keeps the last manifest (g), and reports its loads through the event dispatcher f. c is the
// handler of the callers' thread, h the handler that schedules reloads; j says whether it is tracking.
package h4;

import android.net.Uri;
import android.os.Looper;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;

public final class f_2 {
    public final DataSource.Factory a;
    /** The parser of steering manifests. */
    public final g4.p_2 b;
    /** The callers' thread. */
    public final l3.f0_2 c;
    /** The manifest URI. */
    public Uri d;
    /** The load callback. */
    public g4.j_2 e;
    public final b4.d0_2 f;
    /** The last manifest. */
    public c_2 g;
    /** The reload handler. */
    public l3.f0_2 h;
    /** The loader. */
    public g4.o_2 i;
    /** Whether tracking is on. */
    public boolean j;

    public f_2(DataSource.Factory dataSourceFactory, g4.p_2 parser, b4.d0_2 eventDispatcher) {
        this.a = dataSourceFactory;
        this.b = parser;
        this.f = eventDispatcher;
        this.c = new l3.f0_2(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    /** LoadEventInfo of a load that has ended. */
    public static b4.n_2 a(g4.q_2 load, long elapsedRealtimeMs, long loadDurationMs) {
        return new b4.n_2(new LoadEventInfo(load.a, load.b, load.d.uri, load.d.n, elapsedRealtimeMs, loadDurationMs,
                load.d.bytesRead));
    }

    /** Starts tracking the manifest at uri; loads go to callback. */
    public void c(Uri uri, g4.j_2 callback) {
        d = uri;
        e = callback;
        j = true;
        i = new g4.o_2("SteeringManifestTracker");
        h = new l3.f0_2(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        b();
    }

    /** Loads the manifest now, unless stopped or already loading. */
    public void b() {
        if (!j || i == null || i.d()) {
            return;
        }
        i.f(new g4.q_2(a.createDataSource(), d, 4, b), e, 3);
    }

    /** Stops tracking. */
    public void d() {
        j = false;
        if (i != null) {
            i.c(null);
        }
        if (h != null) {
            h.a.removeCallbacksAndMessages(null);
        }
    }
}
