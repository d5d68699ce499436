// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its R8 name: a real MeasurePolicy whose measure and intrinsic
// measurements hand on to the R8-named methods, with the scope and measurables as their R8 types.
package k1

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Compose's MeasurePolicy gives its four intrinsic methods default bodies. Here a, b, f and h have
 * no bodies, so each implementation must supply all four, and the overrides below route measure
 * and the intrinsics through them.
 */
interface k0_2 : MeasurePolicy, app.measure.LayoutPolicy {
    /** measure */
    fun i(scope: m0_2, measurables: List<*>, constraints: Long): l0_2

    /** minIntrinsicWidth */
    fun a(scope: o_2, measurables: List<*>, height: Int): Int

    /** maxIntrinsicWidth */
    fun b(scope: o_2, measurables: List<*>, height: Int): Int

    /** minIntrinsicHeight */
    fun f(scope: o_2, measurables: List<*>, width: Int): Int

    /** maxIntrinsicHeight */
    fun h(scope: o_2, measurables: List<*>, width: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        i(m0_2.of(this), measurables.map { j0_2.of(it) }, constraints.packed()).result

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        a(o_2.of(this), measurables.map { j0_2.of(it) }, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        b(o_2.of(this), measurables.map { j0_2.of(it) }, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        f(o_2.of(this), measurables.map { j0_2.of(it) }, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        h(o_2.of(this), measurables.map { j0_2.of(it) }, width)

    /** A real policy (from Box, Row, Column) seen as k0_2: the R8-named methods unwrap and hand on to it. */
    open class Of(@JvmField val policy: MeasurePolicy) : k0_2 {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            with(policy) { measure(measurables, constraints) }

        override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
            with(policy) { minIntrinsicWidth(measurables, height) }

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
            with(policy) { maxIntrinsicWidth(measurables, height) }

        override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
            with(policy) { minIntrinsicHeight(measurables, width) }

        override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
            with(policy) { maxIntrinsicHeight(measurables, width) }

        override fun i(scope: m0_2, measurables: List<*>, constraints: Long): l0_2 =
            l0_2(with(policy) { scope.measureScope.measure(measurables.map { (it as j0_2).measurable as Measurable }, Constraints(constraints)) })

        override fun a(scope: o_2, measurables: List<*>, height: Int): Int =
            with(policy) { scope.scope.minIntrinsicWidth(measurables.map { (it as j0_2).measurable }, height) }

        override fun b(scope: o_2, measurables: List<*>, height: Int): Int =
            with(policy) { scope.scope.maxIntrinsicWidth(measurables.map { (it as j0_2).measurable }, height) }

        override fun f(scope: o_2, measurables: List<*>, width: Int): Int =
            with(policy) { scope.scope.minIntrinsicHeight(measurables.map { (it as j0_2).measurable }, width) }

        override fun h(scope: o_2, measurables: List<*>, width: Int): Int =
            with(policy) { scope.scope.maxIntrinsicHeight(measurables.map { (it as j0_2).measurable }, width) }

        override fun equals(other: Any?): Boolean = policy == (if (other is Of) other.policy else other)

        override fun hashCode(): Int = policy.hashCode()

        override fun toString(): String = policy.toString()
    }
}

/** The packed value of a Constraints (its `value` is internal in Compose; the box's public unbox-impl gives it). */
private val unboxConstraints = Constraints::class.java.getMethod("unbox-impl")

internal fun Constraints.packed(): Long = unboxConstraints.invoke(this) as Long
