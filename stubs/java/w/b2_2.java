// Stand-in for androidx.compose.runtime.RememberObserverHolder under its R8 name: holds the real holder; a() is its wrapped observer.
package w;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;

public final class b2_2 {
    public final RememberObserverHolder h;

    public b2_2(RememberObserver wrapped, z.b_2 after) {
        this.h = new RememberObserverHolder(wrapped, after == null ? null : after.a);
    }

    /** getWrapped */
    public final RememberObserver a() {
        return h.getWrapped();
    }
}
