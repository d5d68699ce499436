// Stand-in for androidx.media3.common.MediaItem under its R8 name.
package i3;

import androidx.media3.common.MediaItem;

public final class d0_2 {
    public final MediaItem real;
    /** MediaItem.localConfiguration. */
    public final a0_2 b;

    public d0_2(MediaItem real) {
        this.real = real;
        this.b = real.localConfiguration == null ? null : new a0_2(real.localConfiguration);
    }
}
