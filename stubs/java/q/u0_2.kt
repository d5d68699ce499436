// Stand-in for androidx.compose.foundation.layout's PaddingKt, OffsetKt and SpacerKt under R8's merged name: the real
// padding and offset modifiers and Spacer.
package q

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import m0.k_2

object u0_2 {
    /** Spacer(modifier) (the real composable, called as Java calls it) */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer) {
        Spacers.spacer(k_2.unwrap(modifier), composer)
    }

    /** offset(x, y) */
    @JvmStatic
    fun g(modifier: Modifier, x: Float, y: Float): k_2 = k_2.of(k_2.unwrap(modifier).offset(x.dp, y.dp))

    /** offset(x, y) with defaults: bit 0 of mask leaves x at 0, bit 1 y */
    @JvmStatic
    fun h(modifier: Modifier, x: Float, y: Float, mask: Int): k_2 =
        g(modifier, if (mask and 1 != 0) 0f else x, if (mask and 2 != 0) 0f else y)

    /** padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): k_2 = k_2.of(k_2.unwrap(modifier).padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): k_2 =
        k_2.of(k_2.unwrap(modifier).padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical) with defaults: bit 0 of mask leaves horizontal at 0, bit 1 vertical */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): k_2 =
        j(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): k_2 =
        k_2.of(k_2.unwrap(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end, bottom) with defaults: bits 0..3 of mask leave start, top, end, bottom at 0 */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): k_2 =
        l(
            modifier,
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
        )
}
