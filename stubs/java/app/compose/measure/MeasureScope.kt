// Stand-in for androidx.compose.ui.layout.MeasureScope under an invented name: a k1.m0_2 (R8's MeasureScope) with roundToPx(dp)
// and layout(...) whose placement block gets the placement scope as k1.v0_2 (R8's PlacementScope), as the app's blocks expect.
package app.compose.measure

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

open class MeasureScope(scope: androidx.compose.ui.layout.MeasureScope) : k1.m0_2(scope) {
    /** Dp.roundToPx */
    fun roundToPx(dp: Float): Int = with(measureScope) { dp.dp.roundToPx() }

    /** layout(width, height, alignmentLines) { placementBlock(PlacementScope as k1.v0_2) } */
    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult {
        @Suppress("UNCHECKED_CAST")
        val block = placementBlock as Function1<Any?, Any?>
        return MeasureResult(measureScope.layout(width, height, alignmentLines) { block.invoke(k1.v0_2(this)) })
    }

    /** layout(...) with the decompiled placement block (an R8 Function1 that takes the scope as k1.v0_2). */
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: d8.c_2): MeasureResult =
        MeasureResult(measureScope.layout(width, height, alignmentLines) { placementBlock.invoke(k1.v0_2(this)) })

    companion object {
        @JvmStatic
        fun of(scope: androidx.compose.ui.layout.MeasureScope): MeasureScope = scope as? MeasureScope ?: MeasureScope(scope)
    }
}
