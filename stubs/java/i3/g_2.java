// Stand-in for androidx.media3.common.BasePlayer under its R8 name.
package i3;

public abstract class g_2 {
    /** The real media3 player. */
    public abstract androidx.media3.common.Player real();

    /** BasePlayer.getCurrentMediaItem. */
    public d0_2 f() {
        androidx.media3.common.MediaItem item = real().getCurrentMediaItem();
        return item == null ? null : new d0_2(item);
    }

    /** BasePlayer.seekTo(positionMs). */
    public void k(long positionMs) {
        real().seekTo(positionMs);
    }
}
