package app.sync2;

import android.util.Log;

import com.zalmemex.engine.TVCoreException;

/**
 * The retry check of a timeshift open: an error of an open that is no longer current is taken
 * over silently; a lasting (not transient) error means the window cannot be shifted to, so the
 * channel goes on live, paused if it was asked to stay paused. A transient error is left to be
 * reported.
 */
public final class TimeshiftOpened implements d8.c_2 {
    public final boolean keepPaused;
    public final long targetMs;
    public final long windowStartMs;
    public final TvVideoController controller;
    public final Object token;
    public final int channelId;

    public TimeshiftOpened(boolean keepPaused, long targetMs, long windowStartMs, TvVideoController controller, Object token, int channelId) {
        this.keepPaused = keepPaused;
        this.targetMs = targetMs;
        this.windowStartMs = windowStartMs;
        this.controller = controller;
        this.token = token;
        this.channelId = channelId;
    }

    @Override
    public final Object a(Object obj) {
        TVCoreException error = (TVCoreException) obj;
        e8.j_2.e(error, "e");
        if (controller.playbackToken != token) {
            return Boolean.TRUE;
        }
        if (error.isTransient()) {
            return Boolean.FALSE;
        }
        Log.w("TvpVideo", "timeshift " + channelId + " at " + targetMs + " (janela " + windowStartMs + ") falhou: " + error.reason() + "; segue ao vivo");
        controller.playbackToken = null;
        controller.playLive(channelId);
        if (keepPaused) {
            controller.setPaused(true);
        }
        return Boolean.TRUE;
    }
}
