// Stand-in for androidx.media3.exoplayer.DefaultLoadControl under its R8 name; builds the real one.
package r3;

import androidx.media3.exoplayer.DefaultLoadControl;
import java.util.Map;

public class g_2 implements l0_2, player.RenderConfig {
    /** The allocator handed to the real load control (DefaultLoadControl.allocator). */
    public final g4.f_2 f;
    public final DefaultLoadControl real;

    /**
     * R8 kept only the arguments that vary: the allocator, bufferForPlaybackMs, whether time wins
     * over size, and the target buffer bytes per player name. The other durations are the values
     * the callers check with a(...): min 50000, max 50000, after rebuffer 2000 ms.
     */
    public g_2(g4.f_2 allocator, int bufferForPlaybackMs, boolean prioritizeTimeOverSizeThresholds, Map targetBufferBytes) {
        this.f = allocator;
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder()
                .setAllocator(allocator.a)
                .setBufferDurationsMs(50000, 50000, bufferForPlaybackMs, 2000)
                .setPrioritizeTimeOverSizeThresholds(prioritizeTimeOverSizeThresholds);
        Object bytes = targetBufferBytes.get(androidx.media3.exoplayer.analytics.PlayerId.UNSET.name);
        if (bytes instanceof Integer) {
            builder.setTargetBufferBytes((Integer) bytes);
        }
        this.real = builder.build();
    }

    /** DefaultLoadControl.assertGreaterOrEqual. */
    public static void a(int value1, int value2, String name1, String name2) {
        androidx.media3.common.util.Assertions.checkArgument(value1 >= value2, name1 + " cannot be less than " + name2);
    }

    @Override
    public androidx.media3.exoplayer.LoadControl b() {
        return real;
    }
}
