// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name: the alignments the image card uses, each the real one.
package app.modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private static final Alignment.Companion A = Alignment.Companion;

    public static final PointAlignment CENTER = new PointAlignment(A.getCenter());
    public static final PointAlignment TOP_START = new PointAlignment(A.getTopStart());
    public static final PointAlignment TOP_END = new PointAlignment(A.getTopEnd());
    public static final PointAlignment BOTTOM_CENTER = new PointAlignment(A.getBottomCenter());
    /** Alignment.Start (horizontal) */
    public static final m0.b_2 START = m0.a_2.w;
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(A.getCenterVertically());

    private Alignments() {
    }
}
