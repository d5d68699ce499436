// Stand-in for androidx.compose.ui.graphics.Color.Companion's constants under an invented name, as raw Long values.
package drawing

import androidx.compose.ui.graphics.Color

object ColorConstants {
    /** Color.Unspecified */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}
