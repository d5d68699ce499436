package app.sync2;

import android.util.Log;
import com.zalmemex.engine.TVCoreException;
import com.zalmemex.engine.VodPlayback;

/**
 * Reports a failure of an open VOD playback to its controller. Kind 0 is a playback that took
 * over a prefetched link, kind 1 one played from its direct URL. A failure of a playback the
 * controller has already replaced is ignored.
 */
public final class FailureListener implements VodPlayback.FailureListener {
    public final TvVideoController controller;
    public final VodPlayback playback;
    public final int kind;

    public FailureListener(TvVideoController controller, VodPlayback playback, int kind) {
        this.controller = controller;
        this.playback = playback;
        this.kind = kind;
    }

    @Override
    public final void onFailure(TVCoreException error) {
        TvVideoController controller = this.controller;
        if (controller.vodPlayback != this.playback) {
            return;
        }
        Log.w("TvpVideo", "playback failed " + error.reason() + " (" + error.code() + ")");
        controller.failWithError(new PlatformException(error.code(), error.remoteCode(), error.reason(), error.isTransient()), kind);
    }
}
