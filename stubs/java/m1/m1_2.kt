// Stand-in for androidx.compose.ui.node.NodeCoordinator under its R8 name: the real coordinates (a k1.t_2) with their size (m).
package m1

import androidx.compose.ui.layout.LayoutCoordinates

class m1_2(coordinates: LayoutCoordinates) : k1.t_2(coordinates) {
    /** size, packed as IntSize: width in the high 32 bits, height in the low 32 bits */
    @JvmField
    val m: Long = (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
}
