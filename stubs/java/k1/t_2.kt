// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its R8 name: a real LayoutCoordinates handing on to the
// real coordinates it wraps, with R8's names for the members the code calls.
package k1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

open class t_2(@JvmField val coordinates: LayoutCoordinates) : LayoutCoordinates by coordinates {
    /** isAttached */
    fun G(): Boolean = coordinates.isAttached

    /** localToWindow(position) */
    fun M(position: Long): Long = pack(coordinates.localToWindow(offset(position)))

    /** localPositionOf(source, position) */
    fun V(source: LayoutCoordinates, position: Long): Long =
        pack(coordinates.localPositionOf(real(source), offset(position)))

    override fun equals(other: Any?): Boolean = coordinates == (if (other is t_2) other.coordinates else other)

    override fun hashCode(): Int = coordinates.hashCode()

    companion object {
        @JvmStatic
        fun of(coordinates: LayoutCoordinates): t_2 = coordinates as? t_2 ?: t_2(coordinates)

        /** The real coordinates under a stand-in. */
        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(offset: Offset): Long =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun real(coordinates: LayoutCoordinates): LayoutCoordinates = if (coordinates is t_2) coordinates.coordinates else coordinates
    }
}
