// Stand-in for androidx.media3.exoplayer.audio.MediaCodecAudioRenderer under an invented name: the part the app reads,
// its event dispatcher (the real renderer keeps it private; under Robolectric the renderer itself is r3.a_2's plain
// stand-in).
package app.audio;

import android.os.Handler;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import app.dispatch.EventDispatcher;

public class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener) {
        this.eventDispatcher = new EventDispatcher(eventHandler, eventListener);
    }
}
