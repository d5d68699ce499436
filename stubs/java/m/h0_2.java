// Stand-in for androidx.compose.animation.core.RepeatMode under its R8 name: the real enum values.
package m;

import androidx.compose.animation.core.RepeatMode;

public class h0_2 {
    protected h0_2() {
    }

    public static final RepeatMode Restart = RepeatMode.Restart;
    public static final RepeatMode Reverse = RepeatMode.Reverse;
}
