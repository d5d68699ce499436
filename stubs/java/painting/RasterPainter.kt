// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter(image) under an invented name: size is the image's
// IntSize packed as width in the high 32 bits and height in the low 32 bits.
package painting

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun RasterPainter(size: Long, image: ImageBitmap): BitmapPainter =
    BitmapPainter(image, IntOffset.Zero, IntSize((size ushr 32).toInt(), size.toInt()))
