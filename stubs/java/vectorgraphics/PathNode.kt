// Stand-in for androidx.compose.ui.graphics.vector.VectorPath's constructor under an invented name: fill type, line
// cap and line join as their raw Int values, fill and stroke as PaintBrush.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vectorgraphics

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.VectorPath
import drawing.PaintBrush

@Suppress("UNCHECKED_CAST")
fun PathNode(
    name: String,
    pathData: List<*>,
    fillType: Int,
    fill: PaintBrush?,
    fillAlpha: Float,
    stroke: PaintBrush?,
    strokeAlpha: Float,
    strokeLineWidth: Float,
    strokeLineCap: Int,
    strokeLineJoin: Int,
    strokeLineMiter: Float,
    trimPathStart: Float,
    trimPathEnd: Float,
    trimPathOffset: Float,
): VectorPath = VectorPath(
    name, pathData as List<androidx.compose.ui.graphics.vector.PathNode>, PathFillType(fillType), fill?.brush, fillAlpha,
    stroke?.brush, strokeAlpha, strokeLineWidth, StrokeCap(strokeLineCap), StrokeJoin(strokeLineJoin), strokeLineMiter,
    trimPathStart, trimPathEnd, trimPathOffset
)
