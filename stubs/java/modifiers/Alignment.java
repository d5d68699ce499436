// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name, with the app's names for the alignments it uses
// (each the real one, as R8's m0.a_2 holds it).
package modifiers;

public final class Alignment {
    /** Alignment.Top: a Row's default vertical alignment (the recordings rail row passes no other). */
    public static final m0.c_2 rowAlignment = m0.a_2.t;
    /** Alignment.Start: a Column's default horizontal alignment (the rail card column passes no other). */
    public static final m0.b_2 columnAlignment = m0.a_2.w;

    private Alignment() {
    }
}
