package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cards.FocusButton
import app.keyboard.ButtonStyle

/** The small shared controls of the Java message bodies, called with the caller's composer. */
object Checks {
    /** The "Tentar de novo" button under a failure message (focus key "msg:retry"); labelSize in half-dp units. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun button(onRetry: d8.a_2, labelSize: Int, composer: w.f0_2, changed: Int) {
        val content: @Composable () -> Unit = {
            FocusButton("msg:retry", "Tentar de novo", { onRetry.b() }, tone = ButtonStyle.Primary, icon = "refresh",
                labelSize = labelSize)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
