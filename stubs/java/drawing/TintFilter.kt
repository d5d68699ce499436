// Stand-in for androidx.compose.ui.graphics.ColorFilter.tint(color, blendMode) under an invented name: the color is its raw Long value.
package drawing

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

fun TintFilter(blendMode: BlendMode, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), blendMode)
