// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its R8 name: a is ContentScale.Fit.
package k1;

import androidx.compose.ui.layout.ContentScale;

public final class g_2 {
    /** ContentScale.Fit */
    public static final f_2 a = new f_2(ContentScale.Companion.getFit());

    private g_2() {
    }
}
