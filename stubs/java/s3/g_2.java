// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector under its R8 name.
package s3;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class g_2 {
    /** The analytics listeners (DefaultAnalyticsCollector.listeners). */
    public final l3.p_2 f;

    public g_2(androidx.media3.exoplayer.ExoPlayer player) {
        f = new l3.p_2(player.getApplicationLooper().getThread(), AnalyticsListener.class);
        player.addAnalyticsListener((AnalyticsListener) f.b());
    }
}
