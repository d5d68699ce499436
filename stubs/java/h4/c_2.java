// Own small stand-in for media3's HLS content-steering manifest under its R8 name (media3-exoplayer-hls is
// not on the class path): the fields its callers read, b the time to live (ms, unset when absent) and c the
// reload URI (null when absent).
package h4;

import android.net.Uri;
import java.util.List;

public final class c_2 {
    /** VERSION. */
    public final int a;
    /** TTL in milliseconds, or C.TIME_UNSET. */
    public final long b;
    /** RELOAD-URI, or null. */
    public final Uri c;
    /** PATHWAY-PRIORITY. */
    public final List<String> d;

    public c_2(int version, long timeToLiveMs, Uri reloadUri, List<String> pathwayPriority) {
        this.a = version;
        this.b = timeToLiveMs;
        this.c = reloadUri;
        this.d = pathwayPriority;
    }
}
