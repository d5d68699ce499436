// Stand-in for androidx.compose.ui.Alignment under its R8 name: a real Alignment handing on to the real one it wraps.
// (Kotlin, since Alignment.align takes value classes.)
package m0

import androidx.compose.ui.Alignment

open class d_2(@JvmField val a: Alignment) : Alignment by a {
    override fun equals(other: Any?): Boolean = a == (if (other is d_2) other.a else other)

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()
}
