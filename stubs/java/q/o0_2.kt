// Stand-in for androidx.compose.foundation.layout.IntrinsicKt under its R8 name: p is Modifier.height(IntrinsicSize.Min)
// (R8 dropped the constant IntrinsicSize argument; the loading container, 424dp wide, takes its content's minimum height).
package q

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import m0.k_2

object o0_2 {
    /** height(IntrinsicSize.Min) */
    @JvmStatic
    fun p(modifier: Modifier): k_2 = k_2.of(k_2.unwrap(modifier).height(IntrinsicSize.Min))
}
