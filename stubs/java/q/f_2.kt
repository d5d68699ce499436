// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its R8 name: a real one handing on to the real
// arrangement it wraps.
package q

import androidx.compose.foundation.layout.Arrangement

class f_2(@JvmField val a: Arrangement.Horizontal) : Arrangement.Horizontal by a {
    override fun equals(other: Any?): Boolean = a == (if (other is f_2) other.a else other)

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()
}
