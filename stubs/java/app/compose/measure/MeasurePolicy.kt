// Stand-in for androidx.compose.ui.layout.MeasurePolicy under an invented name: a real MeasurePolicy whose measure and intrinsic
// measurements hand on to readable methods taking the invented scope, measurable and placeable types (packed constraints as long).
package app.compose.measure

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.IntrinsicMeasureScope as RealIntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable as RealMeasurable
import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy
import androidx.compose.ui.layout.MeasureResult as RealMeasureResult
import androidx.compose.ui.layout.MeasureScope as RealMeasureScope

interface MeasurePolicy : RealMeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    /**
     * Unlike the real MeasurePolicy, which gives a default body for each intrinsic measurement,
     * this stub leaves all four without a body, and the real intrinsic overrides below always hand
     * on to them, so every implementer must supply all four.
     */
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int

    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int

    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int

    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int

    override fun RealMeasureScope.measure(measurables: List<RealMeasurable>, constraints: Constraints): RealMeasureResult =
        measure(MeasureScope.of(this), measurables.map { Measurable.of(it) }, unbox.invoke(constraints) as Long)

    override fun RealIntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        minIntrinsicWidth(IntrinsicMeasureScope.of(this), measurables.map { Measurable.of(it) }, height)

    override fun RealIntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        maxIntrinsicWidth(IntrinsicMeasureScope.of(this), measurables.map { Measurable.of(it) }, height)

    override fun RealIntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        minIntrinsicHeight(IntrinsicMeasureScope.of(this), measurables.map { Measurable.of(it) }, width)

    override fun RealIntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        maxIntrinsicHeight(IntrinsicMeasureScope.of(this), measurables.map { Measurable.of(it) }, width)

    /** A real policy (for example Box's) seen as this type: both sides hand on to it. */
    open class Of(@JvmField val policy: RealMeasurePolicy) : MeasurePolicy {
        override fun RealMeasureScope.measure(measurables: List<RealMeasurable>, constraints: Constraints): RealMeasureResult =
            with(policy) { measure(measurables, constraints) }

        override fun RealIntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
            with(policy) { minIntrinsicWidth(measurables, height) }

        override fun RealIntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
            with(policy) { maxIntrinsicWidth(measurables, height) }

        override fun RealIntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
            with(policy) { minIntrinsicHeight(measurables, width) }

        override fun RealIntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
            with(policy) { maxIntrinsicHeight(measurables, width) }

        override fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult =
            MeasureResult(with(policy) { scope.measureScope.measure(measurables.map { (it as k1.j0_2).measurable as RealMeasurable }, Constraints(constraints)) })

        override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
            with(policy) { scope.scope.minIntrinsicWidth(measurables.map { (it as k1.j0_2).measurable }, height) }

        override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
            with(policy) { scope.scope.maxIntrinsicWidth(measurables.map { (it as k1.j0_2).measurable }, height) }

        override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
            with(policy) { scope.scope.minIntrinsicHeight(measurables.map { (it as k1.j0_2).measurable }, width) }

        override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
            with(policy) { scope.scope.maxIntrinsicHeight(measurables.map { (it as k1.j0_2).measurable }, width) }

        override fun equals(other: Any?): Boolean = policy == (if (other is Of) other.policy else other)

        override fun hashCode(): Int = policy.hashCode()

        override fun toString(): String = policy.toString()
    }
}

/** The packed value of a Constraints (its `value` is internal in Compose; the box's public unbox-impl gives it). */
private val unbox = Constraints::class.java.getMethod("unbox-impl")
