// Stand-in for androidx.compose.foundation.layout.BoxKt under its R8 name: the real Box measure policies and the empty Box.
package q;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class l_2 {
    private l_2() {
    }

    /** Box(modifier) with no content */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(m0.k_2.unwrap(modifier), composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints = false) */
    public static k1.k0_2 d(Alignment alignment) {
        return new k1.k0_2.Of(BoxKt.maybeCachedBoxMeasurePolicy(real(alignment), false));
    }

    // The real values under the R8 stand-ins, so the real policies hold the same objects as in the Kotlin code.
    static Alignment real(Alignment alignment) {
        return alignment instanceof m0.d_2 ? ((m0.d_2) alignment).a : alignment;
    }

    static Alignment.Vertical real(Alignment.Vertical alignment) {
        return alignment instanceof m0.c_2 ? ((m0.c_2) alignment).a : alignment;
    }

    static Alignment.Horizontal real(Alignment.Horizontal alignment) {
        return alignment instanceof m0.b_2 ? ((m0.b_2) alignment).a : alignment;
    }

    static Arrangement.Horizontal real(Arrangement.Horizontal arrangement) {
        if (arrangement instanceof f_2) {
            return ((f_2) arrangement).a;
        }
        return arrangement instanceof d_2 ? ((d_2) arrangement).a : arrangement;
    }

    static Arrangement.Vertical real(Arrangement.Vertical arrangement) {
        return arrangement instanceof d_2 ? ((d_2) arrangement).a : arrangement;
    }
}
