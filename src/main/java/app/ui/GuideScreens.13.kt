package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pin.AuthViewModel
import app.guide.MovieInfo
import app.guide.ContentDetails
import app.guide.Availability
import app.animation.ItemKind
import app.playback.PlayerStatus
import app.playback.LiveChannel
import app.playback.PlaybackClock
import app.guide.ui.GuideComposables
import app.guide.GuideUtils
import app.channels.rememberChannelValidation

@Composable
fun showMiniPlayer(app: AuthViewModel, channelIndex: Int, modifier: Modifier) {
    val typography = LocalTypography.current
    // No card is drawn when no channel exists at this index.
    val channel = app.guide().channelAt(channelIndex) ?: return
    val now = app.guide().programAt(channelIndex, app.clock().now())
    val validation = rememberChannelValidation(channelIndex, app)
    val errorMessage = validation.error
    val availability = validation.status
    // An error suppresses the status label, so at most one message reaches the centre text.
    val contentLabel = if (errorMessage != null) null else statusText(availability, app.session().account)
    // This is true only when there is no error and statusText returned no label, meaning the
    // channel's state is still unresolved.
    val validating = errorMessage == null && contentLabel == null
    val tamper = GuideUtils.holdingState(channelIndex, app)
    // The dimming overlay applies only while validating and only when the channel is in the
    // Holding state.
    val accessDenied = validating && tamper == ItemKind.Holding
    // Video plays when availability is Ok with no tamper state and the network is unstable or the
    // code is valid. It also plays while validating if the state is Expired.
    val showPlayer = GuideComposables.evaluateVisibility(
        availability == Availability.Ok && tamper == ItemKind.None && (app.networkState() == PlayerStatus.UnstableNetwork || GuideUtils.isValidCode(app, LiveChannel(app.channelAt(channelIndex)))),
    ) || (validating && tamper == ItemKind.Expired)
    // The programme title is appended only when one is airing now. The contact summary is appended
    // only when it is non-empty. For example: "Miniplayer: canal 5, News, Live. OK abre em tela
    // cheia."
    val miniDesc = "Miniplayer: canal ${channel.number}, ${channel.name}${now?.let { ", ${it.title}" }.orEmpty()}${GuideUtils.contactSummary(availability).text.takeIf { it.isNotEmpty() }?.let { ". $it" }.orEmpty()}. OK abre em tela cheia."
    Card(
        key = "gp:full",
        kind = SurfaceKind.Card,
        modifier = modifier.size(230.dp, 129.5.dp),
        description = miniDesc,
        onClick = { app.openFullScreen(channelIndex) },
    ) {
        val colors = LocalColors.current
        Box(modifier = Modifier.fillMaxSize()) {
            if (showPlayer) {
                // Box children draw in order, so the video sits beneath the overlay, the message
                // and the channel labels.
                app.DisplayNetworkVideo(modifier = Modifier.fillMaxSize(), channel = channel, muted = true)
            }
            if (accessDenied) {
                Box(modifier = Modifier.fillMaxSize().background(colors.backdrop.copy(alpha = 0.82f)))
            }
            // An error message takes precedence over the status label.
            val message = errorMessage ?: contentLabel
            if (message != null) {
                Text(
                    text = message,
                    modifier = Modifier.align(androidx.compose.ui.Alignment.Center).padding(18.dp),
                    color = colors.text,
                    style = typography.style(22, androidx.compose.ui.text.font.FontWeight.Black),
                )
            }
            Column(modifier = Modifier.align(androidx.compose.ui.Alignment.BottomStart).padding(9.dp)) {
                Text(
                    text = "${channel.number} - ${channel.name}",
                    color = colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.style(20, androidx.compose.ui.text.font.FontWeight.Black),
                )
                if (now != null) {
                    Text(
                        text = now.title,
                        color = colors.muted,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.style(18, androidx.compose.ui.text.font.FontWeight.SemiBold),
                    )
                }
            }
        }
    }
}

@Composable
fun showMoreLikeThis(app: AuthViewModel, movie: MovieInfo) {
    // This excludes the movie itself, replays and disallowed time slots, then keeps the 8 closest
    // by the movie comparator. Ids that don't resolve to MovieInfo are dropped after the cut, so
    // the shelf can hold fewer than 8.
    val similar = app.guide().items()
        .filter { it.id != movie.movie.id && !it.replay && app.allowed(it.start, it.end) }
        .sortedWith(ContentDetails.movieComparator(movie))
        .take(8)
        .map { it.id }
        .mapNotNull { app.guide().find(it) as? MovieInfo }
    // The header is skipped too when nothing matches.
    if (similar.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "Mais como este",
            modifier = Modifier.padding(start = 24.dp),
            style = LocalTypography.current.style(30, androidx.compose.ui.text.font.FontWeight.Black),
        )
        ItemShelf(
            key = "more",
            count = similar.size,
            rowHeight = 180,
            itemSpacing = 26,
            startPadding = 48,
            endPadding = 96,
            topPadding = 24,
            bottomPadding = 30,
        ) { index ->
            GuideUtils.MovieCard(similar[index], app)
        }
    }
}

@Composable
fun showActionButton(
    accessibilityLabel: String,
    text: String,
    onClick: () -> Unit,
    active: Boolean,
) {
    val colors = LocalColors.current
    // The accessibility label doubles as the key, so labels must be unique within the "nx" focus
    // group.
    Card(
        key = accessibilityLabel,
        kind = SurfaceKind.Button,
        modifier = Modifier.height(31.dp),
        background = if (active) colors.accent else parseColor("rgba(255,255,255,0.14)"),
        contentColor = if (active) colors.onAccent else Color.White,
        focusGroup = "nx",
        description = text,
        onClick = onClick,
        contentAlignment = androidx.compose.ui.Alignment.CenterStart,
    ) { Label(text, color = if (active) colors.onAccent else colors.text, fontSize = TypeTokens.SizeBodyLarge, fontWeight = androidx.compose.ui.text.font.FontWeight.Black) }
}

@Composable
fun BoxScope.showEpisodeInfo(app: AuthViewModel,
    failedEventTitle: String,
    countdown: Int,
    nextEpisode: () -> Unit,
    cancelNextEpisode: () -> Unit,) {
    val shape = LocalShape.current
    val typography = LocalTypography.current
    // The event may be missing, and then the subtitle and title render empty.
    val event = app.guide().find(failedEventTitle)
    // The panel doubles the theme's corner radius; square corners stay square.
    val corners = when (val panel = shape.panel) {
        is CornerStyle.Rounded -> CornerStyle.Rounded(panel.radius * 2)
        is CornerStyle.Square -> panel
    }
    val panelShape = corners.toShape()
    // Background and border share panelShape, so the border follows the doubled corners.
    Row(
        modifier = Modifier.align(androidx.compose.ui.Alignment.BottomEnd)
            .padding(end = 48.dp, bottom = 27.dp)
            .width(360.dp)
            .background(parseColor("rgba(20,20,22,0.94)"), panelShape)
            .border(0.5.dp, parseColor("rgba(255,255,255,0.12)"), panelShape)
            .padding(16.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(14.dp),
        verticalAlignment = androidx.compose.ui.Alignment.Top,
    ) {
        Box(
            modifier = Modifier.size(120.dp, 67.5.dp)
                .clip(shape.card.toShape())
                .gradientFill(parseColor("#2e2e33"), parseColor("#1f1f22"), 10.dp, DefaultGradientStyle)
                .padding(5.dp),
            contentAlignment = androidx.compose.ui.Alignment.BottomStart,
        ) {
            Text(
                text = event?.subtitle().orEmpty(),
                color = parseColor("#8f8b85"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.style(14, androidx.compose.ui.text.font.FontWeight.SemiBold),
            )
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(5.dp), horizontalAlignment = androidx.compose.ui.Alignment.Start) {
            Text(
                text = "Próximo episódio em $countdown s",
                color = LocalColors.current.accent,
                maxLines = 1,
                style = typography.style(22, androidx.compose.ui.text.font.FontWeight.Black),
            )
            Text(
                text = event?.title.orEmpty(),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.style(27, androidx.compose.ui.text.font.FontWeight.Black),
            )
            EpisodeNav(modifier = Modifier.padding(top = 4.dp)) {
                // Only the play button uses the active accent style.
                showActionButton("nx:play", "Assistir", nextEpisode, true)
                showActionButton("nx:cancel", "Cancelar", cancelNextEpisode, false)
            }
        }
    }
}

@Composable
fun showTimeLabel(timelineStartMinutes: Int, clock: PlaybackClock) {
    val shape = LocalShape.current
    val colors = LocalColors.current
    val minutes = clock.currentMinute()
    val offset = minutes - timelineStartMinutes
    // The x offset puts the label 5 dp per minute past a 131 dp start. For example, 30 minutes
    // after the timeline start gives (30 * 10 + 262) / 2 = 281 dp. Minutes before the start give a
    // negative offset and move the label left.
    Box(
        modifier = Modifier.offset(((offset * 10 + 262) / 2f).dp, 5.dp).size(38.dp, 17.dp).background(colors.accent, shape.card.toShape()),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        // Wrap into a single day so negative or overflowing minutes still print as HH:MM.
        val minuteOfDay = (minutes % 1440 + 1440) % 1440
        Text(
            text = String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60),
            color = colors.onAccent,
            style = LocalTypography.current.style(20, androidx.compose.ui.text.font.FontWeight.Black).tabularNumbers(),
        )
    }
}
