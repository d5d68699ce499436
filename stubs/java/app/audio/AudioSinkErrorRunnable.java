// Stand-in for the R8 lambda that AudioRendererEventListener.EventDispatcher.audioSinkError posts, under an invented
// name: run() tells the dispatcher's listener onAudioSinkError(error); the int is R8's lambda kind (0).
package app.audio;

import app.dispatch.EventDispatcher;

public final class AudioSinkErrorRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioSinkErrorRunnable(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
