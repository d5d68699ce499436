package app.guide.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import app.model.GuideSection
import k1.k0_2

/**
 * Measure policy of the guide's channel list: the rows (one per entry of items, positions in
 * section.channels) are stacked top to bottom at the list's width, each at its own height.
 */
class ClickCallback(
    @JvmField val density: Density,
    @JvmField val section: GuideSection,
    @JvmField val items: List<*>,
) : k0_2.Of(MeasurePolicy { measurables, constraints -> stackRows(measurables, constraints) })

private fun MeasureScope.stackRows(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    val rowConstraints = Constraints(
        minWidth = constraints.minWidth,
        maxWidth = constraints.maxWidth,
        minHeight = 0,
        maxHeight = Constraints.Infinity,
    )
    val placeables = measurables.map { it.measure(rowConstraints) }
    val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
    val height = placeables.sumOf { it.height }.coerceIn(constraints.minHeight, constraints.maxHeight)
    return layout(width, height) {
        var y = 0
        for (placeable in placeables) {
            placeable.place(0, y)
            y += placeable.height
        }
    }
}
