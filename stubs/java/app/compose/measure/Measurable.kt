// Stand-in for androidx.compose.ui.layout.Measurable under an invented name: a k1.j0_2 (R8's Measurable) whose
// measure(packed constraints) returns the invented Placeable.
package app.compose.measure

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints

open class Measurable(measurable: IntrinsicMeasurable) : k1.j0_2(measurable) {
    /** measure(constraints) */
    open fun measure(constraints: Long): Placeable = Placeable(measure(Constraints(constraints)))

    companion object {
        @JvmStatic
        fun of(measurable: IntrinsicMeasurable): Measurable = measurable as? Measurable ?: Measurable((measurable as? k1.j0_2)?.measurable ?: measurable)
    }
}
