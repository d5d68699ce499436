// Stand-in for androidx.media3.common.util.HandlerWrapper (SystemHandlerWrapper) under its R8 name.
package l3;

import android.os.Handler;
import android.os.Looper;

public final class f0_2 {
    public final Handler a;

    public f0_2(Looper looper) {
        // Builds its own Handler on looper, where the real wrapper is given one.
        this.a = new Handler(looper);
    }

    /** post. */
    public boolean d(Runnable runnable) {
        return a.post(runnable);
    }

    /** postDelayed. */
    public boolean e(Runnable runnable, long delayMs) {
        return a.postDelayed(runnable, delayMs);
    }

    /** getLooper. */
    public Looper f() {
        return a.getLooper();
    }
}
