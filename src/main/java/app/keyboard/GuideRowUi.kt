@file:JvmName("GuideRowUi")

package app.keyboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import app.theme.LocalAppColors
import app.widgets.ChannelLogo
import app.ui.composeIn

/*
 * A guide row's banner pieces as the Java screen bodies call them, with the caller's composer and change flags.
 * Sizes are in the design's half-dp units.
 */

/**
 * A channel's banner mark: app.widgets.ChannelLogo for logoUrl (its logo key describes it) with the channel number
 * in style and color (0: the style's), size half-dp units square, logos shown when showLogo, outlined in accent (0:
 * none). trailing (a composable lambda or null) is drawn over its foot.
 */
fun renderBanner(
    logoKey: String?, logoUrl: String?, number: Int, size: Int, style: w1.j0_2?, color: Long, modifier: Modifier?,
    showLogo: Boolean, accent: Long, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val base = style?.real ?: TextStyle.Default
    var mark: Modifier = modifier ?: Modifier
    if (accent != 0L) mark = mark.border(1.dp, Color(accent.toULong()), colors.shapes.badge())
    @Suppress("UNCHECKED_CAST")
    val foot = trailing as? @Composable () -> Unit
    ChannelLogo(
        logoUrl, logoKey ?: number.toString(), number, size,
        if (color != 0L) base.copy(color = Color(color.toULong())) else base, showLogo, mark, trailing = foot ?: {},
    )
}
