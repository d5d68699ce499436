package app.widgets

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * The corner of a widget's background (BackgroundDrawer): a real CornerSize, resolved to pixels against the
 * drawn size and the density.
 */
class CornerShape(@JvmField val size: CornerSize) {
    /** The corner radius in pixels for a drawn area of the packed size shapeSize (width high, height low bits). */
    fun toPx(shapeSize: Long, density: Density): Float {
        val drawn = Size(Float.fromBits((shapeSize ushr 32).toInt()), Float.fromBits(shapeSize.toInt()))
        return size.toPx(drawn, density)
    }
}
