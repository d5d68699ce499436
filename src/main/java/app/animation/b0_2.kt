package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * GuideKeys under its R8 name, as AppHelpersKt calls it: f is scrollRow (called with the caller's composer),
 * b the screen's focus engine local and j the focus animation local of the item around the reader.
 */
object b0_2 {
    @JvmField
    val b = FocusNodeLocal

    @JvmField
    val j = scrollAnimation

    /** scrollRow in the composition of the caller's composer; content is the row's composable lambda. */
    @Suppress("UNCHECKED_CAST")
    fun f(
        id: String, modifier: Modifier?, horizontal: HorizontalScroll?, vertical: PadSpec?, horizontalScroll: AnimatedFloat?,
        verticalScroll: AnimatedFloat?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            scrollArea(id, modifier ?: Modifier, horizontal, vertical, horizontalScroll, verticalScroll, content as @Composable () -> Any?)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** HorizontalScroll under its R8 name. */
typealias c0_2 = HorizontalScroll
