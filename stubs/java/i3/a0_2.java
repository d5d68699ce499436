// Stand-in for androidx.media3.common.MediaItem.LocalConfiguration under its R8 name.
package i3;

import androidx.media3.common.MediaItem;

public final class a0_2 {
    public final MediaItem.LocalConfiguration real;
    /** LocalConfiguration.tag. */
    public final Object f;

    public a0_2(MediaItem.LocalConfiguration real) {
        this.real = real;
        this.f = real.tag;
    }
}
