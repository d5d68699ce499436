// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope under its R8 name: a real IntrinsicMeasureScope handing on to the real scope it wraps.
package k1

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.unit.dp

open class o_2(@JvmField val scope: IntrinsicMeasureScope) : IntrinsicMeasureScope by scope, h2.c_2 {
    /** Dp.roundToPx */
    override fun C(dp: Float): Int = dp.dp.roundToPx()

    companion object {
        @JvmStatic
        fun of(scope: IntrinsicMeasureScope): o_2 = scope as? o_2 ?: o_2(scope)
    }
}
