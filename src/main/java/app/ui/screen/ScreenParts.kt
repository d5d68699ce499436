package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.focus.CardLayout
import app.focus.FocusCard
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * The screen's status line for accessibility services: an empty node that announces status politely whenever
 * it changes (the guide's "carregando", the number of channels shown, an error).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ReportScreenStatus(loadState: Any?, status: String) {
    Box(
        Modifier
            .size(0.dp)
            .testTag("screen:status")
            .semantics {
                liveRegion = LiveRegionMode.Polite
                contentDescription = status
            },
    )
}

/**
 * A title's summary card under key: its title, the info line (the episode label or the subtitle), the spoken
 * summary as description, and a watched mark; OK runs onClick. tag prefixes the card's test tag with its row.
 * The card draws no image: artwork is taken as the callers pass it and not shown.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProfileSummarySection(
    key: String,
    title: String,
    info: String?,
    summary: String,
    onClick: () -> Unit,
    watched: Boolean = false,
    tag: String? = null,
    artwork: Any? = null,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    FocusCard(
        key,
        CardLayout.Column,
        if (tag != null) Modifier.testTag("$tag:$key") else Modifier,
        description = summary,
        onClick = onClick,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy((6 / 2f).dp)) {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = typography.style(28, FontWeight.SemiBold))
            if (!info.isNullOrEmpty()) {
                Text(info, color = colors.secondaryText, maxLines = 1, style = typography.style(22, FontWeight.Normal))
            }
            if (watched) {
                Spacer(Modifier.size((4 / 2f).dp))
                Text("Assistido", color = colors.accent, style = typography.style(20, FontWeight.Medium))
            }
        }
    }
}
