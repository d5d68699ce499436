// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under an invented name: a real MeasurePolicy; the R8 stand-in q.e1_2 (the real policy as k1.k0_2) implements it.
package app.layout;

public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
