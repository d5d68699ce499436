// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name, with the app's names for the alignments it uses
// (each the real one, as R8's m0.a_2 holds it).
package ui;

import androidx.compose.ui.BiasAlignment;

public final class Alignment {
    private static final androidx.compose.ui.Alignment.Companion A = androidx.compose.ui.Alignment.Companion;

    /** Alignment.Start, a Column's default horizontal alignment (the caller names the value w, R8's m0.a_2.w). */
    public static final HorizontalAlignment columnHorizontal = new HorizontalAlignment(A.getStart());
    /** Alignment.Center: the content of the boxes that hold one centred label or icon. */
    public static final BiasAlignment boxContent = (BiasAlignment) A.getCenter();
    /** Alignment.TopStart (Box's default content alignment). */
    public static final m0.d_2 topStart = m0.a_2.k;
    /** Alignment.Top, a Row's default vertical alignment (the pairing-step row passes no other). */
    public static final m0.c_2 stepsVertical = m0.a_2.t;
    /** Alignment.CenterVertically (the channel row passes it as a constant). */
    public static final m0.c_2 rowVertical = m0.a_2.u;
    /** The replay badge's corner on a live logo: Alignment.BottomEnd. */
    public static final m0.d_2 badgeLive = m0.a_2.s;
    /** The replay badge's corner when the off-air tag takes the bottom: Alignment.TopEnd. */
    public static final m0.d_2 badgeOffAir = m0.a_2.m;
    /** The off-air tag's place on the logo: Alignment.BottomCenter. */
    public static final m0.d_2 offAirTag = m0.a_2.r;
    /** The off-air tag's wrapContentWidth alignment: Alignment.CenterHorizontally. */
    public static final m0.b_2 offAirWidth = m0.a_2.x;

    private Alignment() {
    }
}
