// Stand-in for androidx.media3.common.util.Log under an invented name.
package app.log;

import androidx.media3.common.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Log.e(tag, message, throwable). */
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
