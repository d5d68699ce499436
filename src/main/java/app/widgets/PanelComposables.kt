@file:JvmName("PanelComposables")

package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.composeIn

/*
 * The side panel's loading placeholders, called from Java with the caller's change flags and composer: the
 * header's title bars and the body's rows, in the surface colour, standing where the panel's content comes.
 */

/** Two bars where the panel's title and subtitle come. */
fun panelHeader(changed: Int, composer: Composer) = composeIn(composer) {
    val colors = LocalAppColors.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Spacer(Modifier.width(220.dp).height(22.dp).background(colors.surfaceVariant, colors.shapes.badge()))
        Spacer(Modifier.width(140.dp).height(14.dp).background(colors.surfaceVariant, colors.shapes.badge()))
    }
}

/** Five rows where the panel's entries come. */
fun panelBody(changed: Int, composer: Composer) = composeIn(composer) {
    val colors = LocalAppColors.current
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        repeat(5) {
            Spacer(Modifier.fillMaxWidth().height(36.dp).background(colors.surfaceVariant, colors.shapes.badge()))
        }
    }
}
