// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name: the real size modifiers (b and c also name the
// fill-whole-height and fill-whole-size elements).
package q

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import m0.k_2

object j1_2 {
    /** Modifier.fillMaxWidth() */
    @JvmField
    val a: z_2 = z_2(Modifier.fillMaxWidth())

    /** Modifier.fillMaxHeight() */
    @JvmField
    val b: z_2 = z_2(Modifier.fillMaxHeight())

    /** Modifier.fillMaxSize() */
    @JvmField
    val c: z_2 = z_2(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun a(modifier: Modifier, fraction: Float): k_2 = k_2.of(k_2.unwrap(modifier).fillMaxWidth(fraction))

    /** height(dp) */
    @JvmStatic
    @JvmName("b")
    fun b(modifier: Modifier, height: Dp): k_2 = k_2.of(k_2.unwrap(modifier).height(height))

    /** Modifier.width(dp) */
    @JvmStatic
    fun e(width: Float): k_2 = k_2.of(Modifier.width(width.dp))

    /** size(dp) */
    @JvmStatic
    @JvmName("f")
    fun f(modifier: Modifier, size: Dp): k_2 = k_2.of(k_2.unwrap(modifier).size(size))

    /** size(width, height) */
    @JvmStatic
    fun g(modifier: Modifier, width: Float, height: Float): k_2 = k_2.of(k_2.unwrap(modifier).size(width.dp, height.dp))

    /** width(dp) */
    @JvmStatic
    @JvmName("h")
    fun h(modifier: Modifier, width: Dp): k_2 = k_2.of(k_2.unwrap(modifier).width(width))

    /** widthIn(min, max), bit 0 of mask: min left at its default (Dp.Unspecified), bit 1: max */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): k_2 =
        k_2.of(k_2.unwrap(modifier).widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp))
}
