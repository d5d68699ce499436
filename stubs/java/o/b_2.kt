// Stand-in for androidx.compose.foundation's BackgroundKt and BorderKt under R8's merged name: the real background and border modifiers.
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import m0.k_2

object b_2 {
    /** background(brush) */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): k_2 = k_2.of(k_2.unwrap(modifier).background(brush))

    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: t0.k0_2): k_2 =
        k_2.of(k_2.unwrap(modifier).background(Color(color.toULong()), shape.real()))

    /** border(width, color, shape) */
    @JvmStatic
    fun c(modifier: Modifier, width: Float, color: Long, shape: t0.k0_2): k_2 =
        k_2.of(k_2.unwrap(modifier).border(width.dp, Color(color.toULong()), shape.real()))
}
