// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under an invented name: the readable-name members callers use,
// over the R8-named ones of r3.b0_2 (which extends this): verifyThread is V, setVideoOutput sets the surface through P,
// onSurfaceSizeChanged is H; videoSurface is the surface last set.
package app.player;

import android.view.Surface;

public abstract class VideoPlayerCore extends i3.g_2 implements VideoPlayer {
    /** The video surface the player currently renders to (null when none). */
    public Surface videoSurface;

    /** verifyApplicationThread. */
    public abstract void V();

    /** setVideoSurface. */
    public abstract void P(Surface surface);

    /** maybeNotifySurfaceSizeChanged. */
    public abstract void H(int width, int height);

    /** verifyApplicationThread. */
    public void verifyThread() {
        V();
    }

    /** setVideoOutput(output): a Surface, or null to clear the video output. */
    public void setVideoOutput(Object output) {
        P((Surface) output);
    }

    /** maybeNotifySurfaceSizeChanged(width, height). */
    public void onSurfaceSizeChanged(int width, int height) {
        H(width, height);
    }
}
