// Stand-in for androidx.compose.ui.layout.MeasureScope under its R8 name: a real MeasureScope handing on to the real scope it wraps.
package k1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import kotlin.jvm.functions.Function1

open class m0_2(@JvmField val measureScope: MeasureScope) : o_2(measureScope), MeasureScope {
    /** layout(width, height, alignmentLines) { placementBlock(PlacementScope as v0_2) } */
    fun Y(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: Function1<Any?, *>): l0_2 {
        return l0_2(measureScope.layout(width, height, alignmentLines) { placementBlock.invoke(v0_2(this)) })
    }

    companion object {
        @JvmStatic
        fun of(scope: MeasureScope): m0_2 = scope as? m0_2 ?: m0_2(scope)
    }
}
