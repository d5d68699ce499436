// Stand-in for androidx.media3.exoplayer.audio.AudioCapabilities under its R8 name (the real class is final);
// holds the real one.
package t3;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import java.util.List;

public final class b_2 {
    public final AudioCapabilities real;

    public b_2(AudioCapabilities real) {
        this.real = real;
    }

    /**
     * getCapabilities(context, intent, audioAttributes, routedDevice, devices): the real one reads the
     * HDMI plug state itself (the sticky broadcast that intent carries).
     */
    public static b_2 b(Context context, Intent intent, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice, List devices) {
        return new b_2(AudioCapabilities.getCapabilities(context, audioAttributes, routedDevice));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
