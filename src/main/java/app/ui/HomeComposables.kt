@file:JvmName("HomeComposables")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/*
 * The home page while it loads, called from Java with its change flags and the caller's composer: the hero's
 * title and text bars, then two rows of card placeholders, in the surface colour. Sizes are in half-dp units.
 */

/** The home skeleton: hero bars and two rows of five cards. */
@Suppress("UNUSED_PARAMETER")
fun content(changed: Int, composer: Composer) = composeIn(composer) {
    val colors = LocalAppColors.current
    val shape = colors.shapes.badge()
    Column(
        Modifier.fillMaxWidth().padding(horizontal = (96 / 2f).dp, vertical = (80 / 2f).dp).testTag("home:loading"),
        verticalArrangement = Arrangement.spacedBy((28 / 2f).dp),
    ) {
        Spacer(Modifier.width((720 / 2f).dp).height((64 / 2f).dp).background(colors.surfaceVariant, shape))
        Spacer(Modifier.width((520 / 2f).dp).height((28 / 2f).dp).background(colors.surfaceVariant, shape))
        Spacer(Modifier.height((72 / 2f).dp))
        repeat(2) {
            Spacer(Modifier.width((280 / 2f).dp).height((30 / 2f).dp).background(colors.surfaceVariant, shape))
            Row(horizontalArrangement = Arrangement.spacedBy((24 / 2f).dp)) {
                repeat(5) {
                    Spacer(Modifier.size((300 / 2f).dp, (170 / 2f).dp).background(colors.surfaceVariant, shape))
                }
            }
        }
    }
}
