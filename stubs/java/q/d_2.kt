// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its R8 name: a real one handing on to
// the real arrangement it wraps.
package q

import androidx.compose.foundation.layout.Arrangement

class d_2(@JvmField val a: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by a {
    override fun equals(other: Any?): Boolean = a == (if (other is d_2) other.a else other)

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()
}
