// Stand-in for androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher under an invented name
// (the real class is final and keeps its handler private): the handler and listener it posts to, and the real one.
package app.dispatch;

import android.os.Handler;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class EventDispatcher {
    public final AudioRendererEventListener.EventDispatcher real;
    /** The handler events are posted to (null when there is no listener). */
    public final Handler handler;
    /** The listener (null when there is no handler). */
    public final AudioRendererEventListener listener;

    public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.real = new AudioRendererEventListener.EventDispatcher(handler, listener);
        this.handler = listener != null ? handler : null;
        this.listener = handler != null ? listener : null;
    }
}
