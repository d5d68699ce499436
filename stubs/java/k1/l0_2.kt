// Stand-in for androidx.compose.ui.layout.MeasureResult under its R8 name: a real MeasureResult handing on to the real result it wraps.
package k1

import androidx.compose.ui.layout.MeasureResult

open class l0_2(@JvmField val result: MeasureResult) : MeasureResult by result {
    /** placeChildren */
    fun c() = result.placeChildren()
}
