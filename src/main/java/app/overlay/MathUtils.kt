package app.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cards.Icon
import app.pin.AuthViewModel
import app.playback.LiveChannel
import app.theme.LocalAppColors
import app.theme.PlaceholderStyle
import app.theme.placeholderSurface
import app.ui.composeIn

/** What a card's box shows under its image: the warning while its channel retries, the placeholder without art. */
object MathUtils {
    /**
     * While the card's channel (request) is the one playing and its retry controller is retrying (isWarned): a
     * dark scrim over the card with a warning mark.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WarningOverlay(scope: q.p_2, viewModel: AuthViewModel, request: LiveChannel, composer: Composer, changed: Int) =
        composeIn(composer) {
            with(scope) {
                Box(
                    Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.5f)).testTag("warn:" + request.channel),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon("warning", 48, Color.White, null)
                }
            }
        }

    /**
     * The card without art: the striped placeholder surface over the whole box, bands of size half-dp units;
     * dimmed when the item is no longer available (available false).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlaceholderContent(scope: q.p_2, viewModel: AuthViewModel, size: Int, available: Boolean, composer: Composer, changed: Int) =
        composeIn(composer) {
            with(scope) {
                val colors = LocalAppColors.current
                Box(
                    Modifier.matchParentSize().alpha(if (available) 1f else 0.5f)
                        .placeholderSurface(colors.surfaceVariant, colors.surface, (size / 2f).dp, PlaceholderStyle),
                )
            }
        }

}
