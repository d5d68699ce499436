// Stand-in for androidx.compose.ui.layout.ContentScale under its R8 name: a real ContentScale handing on to the real one it wraps.
package k1

import androidx.compose.ui.layout.ContentScale

class f_2(@JvmField val a: ContentScale) : ContentScale by a {
    override fun equals(other: Any?): Boolean = a == (if (other is f_2) other.a else other)

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()
}
