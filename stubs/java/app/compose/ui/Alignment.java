// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name: the alignments the recording screen uses, each the
// real one as R8's m0.a_2 holds it.
package app.compose.ui;

public final class Alignment {
    public static final m0.d_2 TOP_START = m0.a_2.k;
    public static final m0.d_2 CENTER = m0.a_2.o;
    /** Alignment.Start: the text column's horizontal alignment. */
    public static final m0.b_2 CENTER_START = m0.a_2.w;
    /** Alignment.CenterVertically: the vertical alignment of the screen's rows (icon or logo beside text). */
    public static final m0.c_2 START = m0.a_2.u;

    private Alignment() {
    }
}
