// Stand-in for androidx.compose.ui.graphics.SolidColor under an invented name: the color is its raw Long value.
package drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidPaintBrush(color: Long) : PaintBrush() {
    override val brush: Brush = SolidColor(Color(color.toULong()))
}
