// The recordings panel's widgets under their R8 names, as AppHelpersKt calls them with its own composer: j the
// channel logo of a recording, x the age-rating badge, l the replay badge and M the focus button.
package x6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.design.AgeRating
import app.keyboard.ButtonStyle
import app.pin.AuthViewModel
import app.theme.LocalAppTypography
import app.widgets.AppIcon
import app.widgets.ChannelLogo
import kotlin.math.roundToInt
import app.ui.composeIn

object d0_2 {
    private fun half(units: Int) = (units / 2f).dp

    /**
     * The logo of the channel a recording was made on, logoScale of the width x height box it sits in, under
     * testTag; shown as the guide shows logos (DisplayOptions).
     */
    @JvmStatic
    fun j(
        app: AuthViewModel, channel: Int, logoKey: String?, width: Int, height: Int, modifier: m0.k_2?, logoScale: Float,
        shape: t0.k0_2?, unused: Any?, testTag: String, unused2: Boolean, composer: w.f0_2, changed: Int, changed1: Int,
        defaults: Int,
    ) = composeIn(composer) {
        val catalog = app.catalog()
        val size = (minOf(width, height) * logoScale).roundToInt()
        ChannelLogo(
            logoKey, catalog.channel(channel)?.name ?: channel.toString(), channel, size,
            LocalAppTypography.current.style(size / 3, FontWeight.Bold), catalog.displayOptions().showLogos,
            (modifier?.real() ?: Modifier).testTag(testTag),
        )
    }

    /** The age rating's badge, size half-dp square, its code in textSize on the rating's colour. */
    @JvmStatic
    fun x(rating: AgeRating, modifier: m0.k_2?, size: Int, textSize: Int, composer: w.f0_2, changed: Int, defaults: Int) =
        composeIn(composer) {
            Box(
                (modifier?.real() ?: Modifier).size(half(size)).background(Color(rating.color), RoundedCornerShape(half(size / 5)))
                    .semantics { contentDescription = rating.description },
                contentAlignment = Alignment.Center,
            ) {
                Text(rating.code, color = Color.White, maxLines = 1, style = LocalAppTypography.current.style(textSize, FontWeight.Black))
            }
        }

    /** The replay badge over a recording's logo: the replay icon (iconSize) in a dark circle of size. */
    @JvmStatic
    fun l(size: Int, iconSize: Int, changed: Int, defaults: Int, modifier: m0.k_2, composer: w.f0_2) =
        composeIn(composer) {
            Box(
                modifier.real().size(half(size)).background(Color(0xB3000000), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                AppIcon("restart_alt", half(iconSize), tint = Color.White)
            }
        }

    /** The focus button (app.cards.FocusButton) with every argument given. */
    @JvmStatic
    fun M(
        id: String, label: String?, onClick: d8.a_2, modifier: m0.k_2?, tone: ButtonStyle?, icon: String?, size: Int,
        labelSize: Int, labelWeight: Any?, iconSize: Int, padStart: Int, padEnd: Int, gap: Int, shape: Any?, tint: Any?,
        fill: Any?, focusGroup: String?, badge: Any?, testTag: String?, description: String?, selected: Boolean,
        onFocus: Any?, trailing: String?, composer: w.f0_2, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composeIn(composer) {
        FocusButton(
            id, label, { onClick.b() }, modifier?.real(), tone, icon, size, labelSize, labelWeight, iconSize, padStart,
            padEnd, gap, shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing,
        )
    }
}
