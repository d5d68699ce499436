package app.update;

import android.util.Log;

/** Linhas de log do fluxo de atualização. */
public final class UpdateLog {

    public final String tag;

    public UpdateLog(String tag) {
        this.tag = tag;
    }

    public final void log(String message) {
        Log.i(this.tag, message);
    }
}
