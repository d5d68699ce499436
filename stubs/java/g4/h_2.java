// Stand-in for androidx.media3.exoplayer.upstream.DefaultBandwidthMeter under its R8 name.
package g4;

import android.content.Context;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public final class h_2 {
    public final DefaultBandwidthMeter real;

    public h_2(DefaultBandwidthMeter real) {
        this.real = real;
    }

    /** DefaultBandwidthMeter.getSingletonInstance. */
    public static synchronized h_2 b(Context context) {
        // Each call makes a new wrapper, though the library hands back one singleton instance.
        return new h_2(DefaultBandwidthMeter.getSingletonInstance(context));
    }
}
