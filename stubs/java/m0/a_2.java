// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name: its fifteen alignments (fields k..y), each the real one.
package m0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    private static final Alignment.Companion A = Alignment.Companion;

    /**
     * Fields wrap the library's alignments: a wrapper equals its real alignment, but not the
     * reverse, unlike Alignment.Companion's own values.
     */
    public static final d_2 k = new d_2(A.getTopStart());
    public static final d_2 l = new d_2(A.getTopCenter());
    public static final d_2 m = new d_2(A.getTopEnd());
    public static final d_2 n = new d_2(A.getCenterStart());
    public static final d_2 o = new d_2(A.getCenter());
    public static final d_2 p = new d_2(A.getCenterEnd());
    public static final d_2 q = new d_2(A.getBottomStart());
    public static final d_2 r = new d_2(A.getBottomCenter());
    public static final d_2 s = new d_2(A.getBottomEnd());
    public static final c_2 t = new c_2(A.getTop());
    public static final c_2 u = new c_2(A.getCenterVertically());
    public static final c_2 v = new c_2(A.getBottom());
    public static final b_2 w = new b_2(A.getStart());
    public static final b_2 x = new b_2(A.getCenterHorizontally());
    public static final b_2 y = new b_2(A.getEnd());

    private a_2() {
    }
}
