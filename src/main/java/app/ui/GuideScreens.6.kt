package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.renderVideoState(
    viewModel: AuthViewModel,
    media: MediaInfo,
    state: VodState,
    reconnecting: Boolean,
) {
    val player = viewModel.getPlayerInstance()
    val canShow = player != null && GuideUtils.isPlaybackAllowed(viewModel, PlayerSession(state.key), false)

    if (!canShow) {
        // Striped backdrop with the image label as a watermark while no video is shown.
        Box(
            Modifier.fillMaxSize().background(Color.Black)
                .diagonalStripes(cssColor("#141416"), cssColor("#0c0c0d"), 22.dp, DefaultStripeAngle)
        )
        // Only a leading "pôster · " or "cena · " prefix is removed; other labels pass through
        // unchanged.
        val posterLabel = media.getPosterLabel().replace(Regex("^(p\u00f4ster|cena) \u00b7 "), "")
        Text(
            text = "v\u00eddeo \u00b7 $posterLabel",
            modifier = Modifier.align(BiasAlignment(0f, -0.12f)),
            color = cssColor("#6f6c68"),
            maxLines = 1,
            style = LocalAppTypography.current.style(24, FontWeight.SemiBold),
        )
    }

    // The surface is composed whenever a player exists, even while the backdrop is drawn, and gets
    // canShow instead of being left out.
    if (player != null) {
        val streamId = resolveStreamId(state.key)
        // Keyed on the stream id, so onStreamShown runs once per id and again only when the id
        // changes.
        LaunchedEffect(streamId) { viewModel.onStreamShown(streamId) }
        player.VideoSurface(
            Modifier.fillMaxSize(),
            { player.onFirstFrame() },
            { viewModel.onPlaybackFailed(streamId) },
            canShow,
        )
        val subtitle = player.currentSubtitle()
        if (subtitle != null) {
            SubtitleOverlay(viewModel, subtitle, state.controlsVisible)
        }
    } else if (viewModel.settings().captions.label != "Desligada") {
        // Sample caption at the chosen caption size, lifted above the controls when they are shown.
        Box(
            Modifier.align(Alignment.BottomCenter)
                .padding(bottom = if (state.controlsVisible) 150.dp else 45.dp)
        ) {
            // Any size label other than P, G or GG falls back to 38.
            val fontSize = when (viewModel.preferences().captionSize().label) {
                "P" -> 30
                "G" -> 46
                "GG" -> 56
                else -> 38
            }
            Text(
                "\u2014 Voc\u00ea tem certeza de que ele disse isso?",
                Modifier.background(cssColor("rgba(0,0,0,0.75)")).padding(horizontal = 8.dp, vertical = 3.dp),
                color = Color.White,
                style = LocalAppTypography.current.style(fontSize, FontWeight.SemiBold),
            )
        }
    }

    // The pause badge shows only while paused with the controls hidden.
    if (state.paused && !state.controlsVisible) {
        Box(
            Modifier.offset(445.dp, 202.5.dp).size(70.dp)
                .background(cssColor("rgba(0,0,0,0.6)"), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            AppIcon("pause", size = 45.dp, tint = Color.White)
        }
    }

    if (reconnecting) {
        Row(
            Modifier.offset(48.dp, 27.dp).height(28.dp)
                .background(cssColor("rgba(0,0,0,0.7)"), LocalAppTheme.current.shapes.pill())
                .padding(horizontal = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TvSpinner()
            Text(
                "Reconectando o v\u00eddeo\u2026",
                color = Color.White,
                maxLines = 1,
                style = LocalAppTypography.current.style(22, FontWeight.ExtraBold),
            )
        }
    }
}

// Keeps channels that are available themselves or whose peer channel is available.
fun filterVisibleItems(viewModel: AuthViewModel, view: GuideSection): ArrayList<Channel> {
    // A peer id missing from the directory gives null, which `== true` treats as not available.
    return view.channels.filterTo(ArrayList()) { channel ->
        isChannelAvailable(viewModel.channelDirectory(), channel) ||
            viewModel.channelDirectory().find(viewModel.peerChannelId(channel.id))
                ?.let { isChannelAvailable(viewModel.channelDirectory(), it) } == true
    }
}

fun formatDetails(year: Int, count: Int): String {
    // A year or count of zero or less is dropped; with both dropped the result is an empty string.
    val parts = listOfNotNull(
        if (year > 0) year.toString() else null,
        if (count > 0) channelCountLabel(count) else null,
    )
    return parts.joinToString(" \u00b7 ")
}

@Composable
fun CatalogGrid(
    viewModel: AuthViewModel,
    catalog: CatalogPage,
    topInset: Int,
    imageKeys: Set<String>,
    loadedCount: Int,
    onLoadMore: (() -> Unit)?,
    focusKey: String,
    resetKey: Any?,
    selectedKey: String?,
) {
    val density = LocalDensity.current
    // Six posters per row; the viewport is what is left of a 1080-high design frame.
    val rowCount = (catalog.count + 5) / 6
    val viewportHeight = 1080 - topInset
    val gridState = rememberCatalogGridState(resetKey) {
        initialGridOffset(focusKey, rowCount, viewportHeight, density, catalog)
    }
    val firstVisibleRow = remember(rowCount, viewportHeight, density, gridState) {
        derivedStateOf { visibleRowOf(gridState, density, rowCount, viewportHeight) }
    }

    if (onLoadMore != null) {
        // The effect also restarts when loadedCount changes, so if the view is still near the end
        // after a load, onLoadMore is asked again.
        val nearEnd = remember(rowCount) { derivedStateOf { isNearEnd(rowCount, firstVisibleRow.value) } }
        LaunchedEffect(nearEnd.value, rowCount, loadedCount) {
            if (nearEnd.value) onLoadMore()
        }
    }

    val prefetcher = LocalPosterPrefetcher.current
    if (prefetcher != null) {
        // snapshotFlow emits only when the first visible row changes, and collection restarts if
        // the prefetcher or catalog changes.
        LaunchedEffect(prefetcher, catalog) {
            snapshotFlow { firstVisibleRow.value }.collect { row -> prefetcher.prefetch(catalog, row) }
        }
    }

    // Rows holding the items named by the "poster:<key>" entries.
    val posterRows = imageKeys
        .mapNotNull { entry -> entry.substringAfter("poster:").takeIf { entry.startsWith("poster:") } }
        .mapNotNull { key -> catalog.indexOf(key).takeIf { it >= 0 }?.let { it / 6 } }

    CatalogScroller(
        "catalog-grid",
        Modifier.padding(start = 90.dp, top = (topInset / 2f).dp, end = 30.dp).fillMaxSize(),
        behavior = ScrollBehavior(300f, 1),
        state = gridState,
    ) {
        CatalogRows(posterRows, density, rowCount, firstVisibleRow, catalog, viewModel, selectedKey)
    }
}
