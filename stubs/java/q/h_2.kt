// Stand-in for androidx.compose.foundation.layout.Arrangement under its R8 name: the real arrangements.
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object h_2 {
    /** Arrangement.Start */
    @JvmField
    val a: f_2 = f_2(Arrangement.Start)

    /** Arrangement.Center */
    @JvmField
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.spacedBy(space) */
    @JvmStatic
    fun g(space: Float): d_2 = d_2(Arrangement.spacedBy(space.dp))

    /** Arrangement.spacedBy(space, Alignment.CenterVertically) */
    @JvmStatic
    fun h(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp, Alignment.CenterVertically)
}
