// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl under its R8 name: a real
// BoxWithConstraintsScope with its density (a) and packed constraints (b).
package q

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class r_2(@JvmField val a: h2.c_2, @JvmField val b: Long) : BoxWithConstraintsScope, BoxScope by q_2.a {
    override val constraints: Constraints get() = Constraints(b)
    override val minWidth: Dp get() = with(a) { constraints.minWidth.toDp() }
    override val maxWidth: Dp get() = with(a) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(a) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = with(a) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
