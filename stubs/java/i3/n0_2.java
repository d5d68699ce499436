// Stand-in for androidx.media3.common.PlaybackParameters under its R8 name.
package i3;

import androidx.media3.common.PlaybackParameters;

public final class n0_2 {
    public final PlaybackParameters real;

    public n0_2(float speed) {
        this.real = new PlaybackParameters(speed);
    }
}
