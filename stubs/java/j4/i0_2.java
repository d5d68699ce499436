// Stand-in for androidx.media3.exoplayer.video.VideoSink.Listener under its R8 name: it is a
// VideoSink.Listener; the real methods hand on to the R8 ones that implementers write.
package j4;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoSink;

public interface i0_2 extends VideoSink.Listener {
    /** onVideoSizeChanged. */
    void a(i3.i1 videoSize);

    /** onFirstFrameRendered. */
    void k();

    /** onFrameDropped. */
    void l();

    /** A frame is ready to be rendered: the renderer's wakeup listener is woken. */
    void t();

    @Override
    default void onFirstFrameRendered(VideoSink videoSink) {
        k();
    }

    @Override
    default void onFrameDropped(VideoSink videoSink) {
        l();
    }

    @Override
    default void onVideoSizeChanged(VideoSink videoSink, VideoSize videoSize) {
        a(new i3.i1(videoSize));
    }

    @Override
    default void onError(VideoSink videoSink, VideoSink.VideoSinkException videoSinkException) {
    }
}
