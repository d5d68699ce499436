// Stand-in for androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher under its R8 name
// (the real class is final): its handler b and listener c, and the real dispatcher for the other events.
package j4;

import android.os.Handler;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class h0_2 {
    /** The handler the events are posted to (null: no events). */
    public final Handler b;
    /** The listener. */
    public final VideoRendererEventListener c;
    public final VideoRendererEventListener.EventDispatcher real;

    public h0_2(Handler handler, VideoRendererEventListener listener) {
        this.b = listener != null ? handler : null;
        this.c = listener;
        this.real = new VideoRendererEventListener.EventDispatcher(handler, listener);
    }
}
