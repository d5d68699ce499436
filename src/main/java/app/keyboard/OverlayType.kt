@file:JvmName("OverlayType")

package app.keyboard

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.theme.LocalAppColors
import app.widgets.ChannelLogo
import app.ui.composeIn

/*
 * The channel card's overlay pieces as the Java card bodies call them (ChannelCardContent2, ChannelListContent),
 * with the caller's composer and change flags. Sizes are in the design's half-dp units.
 */

/** The screen's size class: 0 regular, above 0 compact (smaller marks). Nothing provides another one yet. */
@JvmField
val sizeClassLocal = w.o2_2 { 0 }

/** A size in half-dp units for the size class: regular for 0, compact above it. */
fun scaledSize(regular: Int, compact: Int, sizeClass: Int): Int = if (sizeClass > 0) compact else regular

/**
 * The card's channel logo: app.widgets.ChannelLogo for logoUrl (described by title) with the channel number in
 * style, size half-dp units square, clipped to shape and outlined in accent (0: none). trailing (a composable
 * lambda or null) is drawn over its foot.
 */
fun channelLogo(
    logoUrl: String?, title: String?, number: Int, size: Int, style: w1.j0_2?, shape: t0.k0_2?, modifier: Modifier?,
    showLogo: Boolean, accent: Long, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    var mark: Modifier = modifier ?: Modifier
    if (shape != null) mark = mark.clip(shape.real())
    if (accent != 0L && shape != null) mark = mark.border(1.dp, Color(accent.toULong()), shape.real())
    @Suppress("UNCHECKED_CAST")
    val foot = trailing as? @Composable () -> Unit
    ChannelLogo(logoUrl, title ?: number.toString(), number, size, style?.real ?: TextStyle.Default, showLogo, mark, trailing = foot ?: {})
}

/** The "now playing" mark: three accent bars barWidth half-dp units wide, height half-dp units tall, tagged tag. */
fun playingIndicator(height: Int, barWidth: Int, tag: String, composer: Composer) = composeIn(composer) {
    val colors = LocalAppColors.current
    Row(
        Modifier.height((height / 2f).dp).testTag(tag).semantics { contentDescription = "a tocar" },
        horizontalArrangement = Arrangement.spacedBy((barWidth / 4f).dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        for (fraction in floatArrayOf(0.6f, 1f, 0.8f)) {
            Box(Modifier.width((barWidth / 2f).dp).fillMaxHeight(fraction).background(colors.accent))
        }
    }
}

/**
 * One entry of a channel chip row: a focusable chip under "testTag:id" labelled id, shown selected when selected,
 * with a star when isFavorite is true; OK or a click runs onClick.
 */
fun showChannelItem(
    id: String, selected: Boolean, isFavorite: Boolean?, onClick: d8.a_2, testTag: String?, composer: Composer,
    changed: Int,
) = composeIn(composer) {
    val tag = if (testTag != null) "$testTag:$id" else id
    FocusButton(
        tag, id, { onClick.b() }, null, ButtonStyle.Secondary, if (isFavorite == true) "star" else null, size = 56,
        labelSize = 24, padStart = 24, padEnd = 24, testTag = tag, selected = selected,
    )
}
