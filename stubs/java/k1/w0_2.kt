// Stand-in for androidx.compose.ui.layout.Placeable under its R8 name: the real Placeable a measurement returned, with its width (k) and height (l).
package k1

import androidx.compose.ui.layout.Placeable

open class w0_2(@JvmField val placeable: Placeable) {
    /** width */
    @JvmField
    val k: Int = placeable.width

    /** height */
    @JvmField
    val l: Int = placeable.height

    /** measuredWidth */
    fun g0(): Int = placeable.measuredWidth

    /** measuredHeight */
    fun f0(): Int = placeable.measuredHeight
}
