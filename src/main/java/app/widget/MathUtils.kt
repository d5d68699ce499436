package app.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screen frames' empty body (EmptyScreen), under the name R8 gave its holder. */
object MathUtils {
    /** The empty view: a box over the whole frame (modifier, or the frame's full size) with nothing in it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showEmpty(modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier ?: Modifier.fillMaxSize()) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
