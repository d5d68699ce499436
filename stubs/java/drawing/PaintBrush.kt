// Stand-in for androidx.compose.ui.graphics.Brush under an invented name: holds the real Brush; fromArgb is Color(argb) as its raw Long value.
package drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

abstract class PaintBrush {
    /** The real brush. */
    abstract val brush: Brush

    companion object {
        /** Color(argb).value */
        @JvmStatic
        fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
    }
}
