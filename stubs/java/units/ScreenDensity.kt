// Stand-in for androidx.compose.ui.unit.Density under an invented name: a view of the Density that LocalDensity holds.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class ScreenDensity(val real: Density) {
    /** Density.density */
    fun density(): Float = real.density

    /** Density.toPx(dp) */
    fun toPx(dp: Dp): Float = with(real) { dp.toPx() }
}
