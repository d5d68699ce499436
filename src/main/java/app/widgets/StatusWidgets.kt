package app.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.components.ArtReveal
import app.components.artRevealOf
import app.guide.ui.Banner
import app.palette.Category
import app.playback.FailedState
import app.theme.LocalAppColors

/**
 * A programme genre's mark: its icon (iconSize half-dp units) in the muted text colour on a round chip of size
 * half-dp units, spoken as the genre's label.
 */
@Composable
fun CategoryIcon(category: Category, size: Int = 36, iconSize: Int = 20) {
    val colors = LocalAppColors.current
    Box(
        Modifier.size((size / 2f).dp).background(colors.surfaceVariant, CircleShape)
            .semantics { contentDescription = category.label },
        contentAlignment = Alignment.Center,
    ) {
        AppIcon(category.icon, (iconSize / 2f).dp, filled = true, tint = colors.textMuted)
    }
}

/**
 * The fade-in of the artwork at url: it starts over (hidden) for each new url and runs to fully shown in 400 ms
 * once art has loaded.
 */
@Composable
fun rememberArtReveal(art: ImageBitmap?, url: String?): ArtReveal {
    val progress = remember(url) { Animatable(0f) }
    LaunchedEffect(progress, art) {
        if (art != null) progress.animateTo(1f, tween(400)) else progress.snapTo(0f)
    }
    return remember(progress) { artRevealOf(progress) }
}

/**
 * The banner a screen shows over its content for its page state: for a page that failed to load, the error with
 * its code and the actions retry (when retry is true, the primary one) and the network settings; no banner for
 * any other state. app is the screen's view model.
 */
@Suppress("UNUSED_PARAMETER")
fun statusBannerOf(app: Any?, state: Any?, retry: Boolean): Banner? {
    if (state !is FailedState) return null
    val actions = ArrayList<q7.k_2>()
    if (retry) actions.add(q7.k_2("retry", "Tentar de novo", true))
    actions.add(q7.k_2("settings", "Configura\u00e7\u00f5es de rede", !retry))
    return Banner(
        "wifi_off",
        "N\u00e3o foi poss\u00edvel carregar",
        "Verifique a conex\u00e3o e tente de novo. C\u00f3digo ${state.code}",
        actions,
    )
}
