package app.playback;

import android.util.Log;

/**
 * The directory's logger: f(message, error) writes message, with the error's stack trace when
 * there is one, to the Android log as a warning.
 */
public final class Logger implements d8.e_2 {
    @Override
    public Object f(Object message, Object error) {
        Log.w("TvpDirectory", String.valueOf(message), (Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}
