// Stand-in for androidx.compose.ui.layout.MeasurePolicy under an invented name: a real MeasurePolicy; R8's k1.k0_2 extends it.
package app.measure;

public interface LayoutPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
