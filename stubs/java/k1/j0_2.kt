// Stand-in for androidx.compose.ui.layout.Measurable under its R8 name: a real Measurable handing on to the real one it wraps.
package k1

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

open class j0_2(@JvmField val measurable: IntrinsicMeasurable) : Measurable, IntrinsicMeasurable by measurable {
    override fun measure(constraints: Constraints): Placeable = (measurable as Measurable).measure(constraints)

    /** measure(constraints) */
    fun e(constraints: Long): w0_2 = w0_2(measure(Constraints(constraints)))

    /** parentData */
    fun s(): Any? = measurable.parentData

    /** minIntrinsicWidth */
    fun c(height: Int): Int = measurable.minIntrinsicWidth(height)

    /** maxIntrinsicWidth */
    fun U(height: Int): Int = measurable.maxIntrinsicWidth(height)

    /** minIntrinsicHeight */
    fun P(width: Int): Int = measurable.minIntrinsicHeight(width)

    /** maxIntrinsicHeight */
    fun n(width: Int): Int = measurable.maxIntrinsicHeight(width)

    companion object {
        @JvmStatic
        fun of(measurable: IntrinsicMeasurable): j0_2 = measurable as? j0_2 ?: j0_2(measurable)
    }
}
