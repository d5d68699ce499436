// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under an invented name: a real MeasurePolicy; the R8 stand-in q.t_2 (the real policy as k1.k0_2) implements it.
package app.layout;

public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
