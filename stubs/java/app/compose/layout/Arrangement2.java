// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name: the real arrangements (as R8's q.h_2 holds them).
package app.compose.layout;

import androidx.compose.foundation.layout.Arrangement;

public class Arrangement2 {
    /** Arrangement.Top */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center */
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    protected Arrangement2() {
    }

    /** Arrangement.spacedBy(space) */
    public static q.d_2 spacedBy(float space) {
        return q.h_2.g(space);
    }
}
