package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.components.ArtReveal
import app.components.ButtonVariant
import app.components.LivePreviewSurface
import app.design.AgeRating
import app.guide.ChannelRef
import app.guide.ContentRef
import app.guide.ContentSelection
import app.guide.EpisodeInfo
import app.guide.MovieInfo
import app.guide.Program
import app.guide.SeriesInfo
import app.playback.TvSessionViewModel
import app.player.LocalPreviewHost
import app.player.rememberArtwork
import app.theme.LocalAccent
import app.theme.LocalPalette
import app.theme.LocalTypeScale
import app.theme.PlaceholderStyle
import app.theme.fixedLineHeight
import app.theme.placeholderSurface
import app.widgets.HeroButton
import app.widgets.RatingBadge
import app.widgets.rememberArtReveal

/**
 * Builds the hero banner for either a live channel or a catalogue entry, then draws artwork or a
 * live preview, a gradient, the text block, action buttons and one row indicator per row. All
 * sizes are written as halves, so 740 / 2f gives 370dp.
 */
@Composable
fun HeroBanner(
    viewModel: TvSessionViewModel,
    selected: ContentRef,
    rows: Int,
    rowIndex: Int,
    onAction: (HeroAction) -> Unit,
) {
    val palette = LocalPalette.current
    val typeScale = LocalTypeScale.current
    val accent = LocalAccent.current
    val hero: HeroItem = when (selected) {
        is ChannelRef -> {
            // The selected channel must exist in the catalogue; otherwise !! throws.
            val channel = viewModel.getCatalog().getChannel(selected.number)!!
            val channelName = channel.name
            val channelNumber = channel.number
            // The fallback programme id is built from the channel number and this minute, so it
            // changes every minute.
            val now = viewModel.getClock().currentMinutes()
            // Without a scheduled programme, show a one-hour slot built from the channel itself.
            val programme = viewModel.getCatalog().getProgramme(selected.number, now)
                ?: Program(
                    id = "g${channelNumber}_$now",
                    channel = channel.number,
                    title = channel.name,
                    rating = if (channel.adult) "18" else "L",
                    start = now,
                    end = now + 60,
                    category = channel.category,
                    synopsis = "",
                    false,
                )
            // Wrap minute offsets into a single day before formatting them as hh:mm.
            val startMinute = ((programme.start % 1440) + 1440) % 1440
            // Wrapping keeps negative or past-midnight offsets in 0..1439. For example, -30
            // becomes 1410 ("23:30") and 1500 becomes 60 ("01:00").
            val endMinute = ((programme.end % 1440) + 1440) % 1440
            HeroItem(
                slot = "Ao vivo agora · canal $channelNumber",
                title = programme.title,
                meta = channelName + " · " +
                    String.format("%02d:%02d", startMinute / 60, startMinute % 60) + "–" +
                    String.format("%02d:%02d", endMinute / 60, endMinute % 60),
                description = programme.synopsis,
                action = "Assistir ao vivo",
                rating = programme.rating,
                artText = "imagem ao vivo · $channelName",
                target = null,
                inList = false,
                number = channelNumber,
                imageUrl = null,
            )
        }
        is ContentSelection -> {
            val id = selected.id
            // The entry must exist, and it must be a SeriesInfo or a MovieInfo. Any other entry
            // reaches movie!! below and throws.
            val item = viewModel.getCatalog().findEntry(id)!!
            val series = item as? SeriesInfo
            // For a series, progress and episode position are read from the episode id that
            // viewModel.findEpisodeId(id) returns, not from the series id.
            val playableId = if (series != null) {
                viewModel.findEpisodeId(id)
            } else {
                id
            }
            val progress = viewModel.getCurrentEpg().progress[playableId]
            val episode = (viewModel.getCatalog().findEntry(playableId) as? EpisodeInfo)?.position
            val movie = (item as? MovieInfo)?.details
            val kind = if (series != null) "Série" else "Filme"
            val genre = (series?.details?.genre ?: movie!!.genre).takeIf { it.isNotEmpty() }
            val meta = if (series != null) {
                val year = series.details.year.takeIf { it > 0 }
                val seasons = series.seasonsLabel()
                // Parts that are missing are dropped. A year of 0 or less is left out, and so is
                // an empty seasons label. With only a year of 2019 the result is "2019"; with
                // neither it is "".
                listOfNotNull(year?.toString(), seasons.takeIf { it.isNotEmpty() }).joinToString(" · ")
            } else {
                formatDetails(movie!!.year, movie.runtime)
            }
            val description = series?.details?.description ?: movie!!.description
            // Progress below 0.95 counts as unfinished. For example, 0.94 gives "Continuar", while
            // 0.95 or no progress gives "Assistir".
            val verb = if (progress != null && progress.fraction < 0.95) "Continuar" else "Assistir"
            // The leading space separates the label from the verb. For example, season 2, episode
            // 5 gives "Continuar T2:E5".
            val episodeLabel = episode?.let { " T${it.season}:E${it.episode}" } ?: ""
            val rating = item.rating
            // For an explicit entry rated "16" no badge is shown. Every other rating is passed
            // through unchanged.
            val shownRating = if (item.isExplicit && rating == "16") null else rating
            HeroItem(
                slot = kind + (genre?.let { " · $it" } ?: ""),
                title = item.title,
                meta = meta,
                description = description,
                action = verb + episodeLabel,
                rating = shownRating,
                artText = "arte de destaque · ${item.title}",
                target = selected.id,
                inList = viewModel.getCurrentEpg().myList.contains(id),
                number = null,
                imageUrl = item.backdropUrl,
            )
        }
    }
    Box(Modifier.fillMaxWidth().height((740 / 2f).dp)) {
        val art = rememberArtwork(1420, 800, hero.imageUrl)
        val reveal = rememberArtReveal(art, hero.imageUrl)
        val liveChannel = hero.number?.let { viewModel.getCatalog().getChannel(it) }
        val showLive = liveChannel != null && viewModel.canPreview(liveChannel.number)
        // With no live channel, -1L is the id passed to stop().
        val streamId = liveChannel?.streamId ?: -1L
        val previewPlayer = LocalPreviewHost.current?.player
        // The preview player is paused when this banner leaves composition or the player instance
        // changes.
        val session = if (previewPlayer != null) {
            DisposableEffect(previewPlayer) {
                onDispose { previewPlayer.pause() }
            }
            if (!showLive) {
                // SideEffect runs after every recomposition in which no live preview is shown, so
                // stop() is called on each of them.
                SideEffect { previewPlayer.stop(streamId) }
                null
            } else {
                // Keyed on the stream id, so switching channel restarts the preview for the new
                // stream.
                LaunchedEffect(previewPlayer, streamId) { previewPlayer.start(streamId) }
                previewPlayer.session(streamId)
            }
        } else {
            null
        }
        val placeholder = Modifier.placeholderSurface(
            palette.surface,
            palette.surfaceVariant,
            (32 / 2f).dp,
            PlaceholderStyle,
        )
        // Artwork takes priority over the preview. A running live session gets no background so
        // the video stays visible. Every other case shows the placeholder.
        val artBackground = if (art != null) {
            ArtReveal.background(reveal, placeholder, palette.surface)
        } else if (showLive && session != null) {
            Modifier
        } else {
            placeholder
        }
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .size((1420 / 2f).dp, (800 / 2f).dp)
                .then(artBackground),
        ) {
            if (art != null) {
                Image(
                    bitmap = art,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize().then(reveal.imageModifier()),
                    contentScale = ContentScale.Crop,
                )
            } else if (showLive) {
                LivePreviewSurface(session?.player, session?.frame, Modifier.matchParentSize(), placeholder)
            }
        }
        // The label is shown under the same condition that chose the placeholder background, so it
        // only appears over an empty art area.
        if (art == null && (!showLive || session == null)) {
            Text(
                hero.artText,
                modifier = Modifier.align(Alignment.TopEnd).offset((-110 / 2f).dp, (70 / 2f).dp),
                color = palette.textMuted,
                style = typeScale.style(20, FontWeight.SemiBold),
            )
        }
        // The gradient is 410dp tall, 40dp more than the outer box. It fades from the surface
        // colour on the left to transparent, so the text column sits over a solid edge.
        Box(
            Modifier
                .fillMaxWidth()
                .height((820 / 2f).dp)
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawBehind {
                    drawRect(Brush.horizontalGradient(listOf(palette.surface, Color.Transparent)))
                },
        )
        Column(
            modifier = Modifier.offset((208 / 2f).dp, (140 / 2f).dp).width((920 / 2f).dp),
            verticalArrangement = Arrangement.spacedBy((22 / 2f).dp),
        ) {
            Text(
                hero.slot.uppercase(),
                color = accent.highlight,
                style = typeScale.style(24, FontWeight.Black).copy(letterSpacing = 0.08.em),
            )
            // Titles are limited to one line with a fixed 50dp line height.
            Text(
                hero.title,
                modifier = Modifier.fixedLineHeight((100 / 2f).dp),
                maxLines = 1,
                style = typeScale.heroTitle,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy((16 / 2f).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val rating = hero.rating
                if (rating != null) {
                    // Rating codes that AgeRating.fromCode does not recognise fall back to
                    // AgeRating.L.
                    RatingBadge(AgeRating.fromCode(rating) ?: AgeRating.L)
                }
                Text(
                    hero.meta,
                    color = palette.textSecondary,
                    style = typeScale.style(26, FontWeight.SemiBold),
                )
            }
            // Descriptions longer than four lines are cut off with an ellipsis.
            Text(
                hero.description,
                modifier = Modifier.widthIn(max = (860 / 2f).dp),
                color = palette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = typeScale.style(28, FontWeight.SemiBold).copy(lineHeight = 1.42.em),
            )
            Row(
                modifier = Modifier.padding(top = (14 / 2f).dp).wrapContentWidth(Alignment.Start),
                horizontalArrangement = Arrangement.spacedBy((20 / 2f).dp),
            ) {
                HeroButton(
                    focusKey = "hero:play",
                    text = hero.action,
                    onClick = { onAction(HeroAction.Play) },
                    icon = "play_arrow",
                    focusGroup = "hero",
                    contentDescription = hero.action + ": " + hero.title,
                )
                HeroButton(
                    focusKey = "hero:info",
                    text = "Mais informações",
                    onClick = { onAction(HeroAction.Info) },
                    variant = ButtonVariant.Translucent,
                    icon = "info",
                    fontWeight = FontWeight.ExtraBold,
                    iconSize = 34,
                    paddingStart = 40,
                    paddingEnd = 40,
                    focusGroup = "hero",
                    contentDescription = "Mais informações: " + hero.title,
                )
                // Only catalogue entries set target, so live channels never show the list toggle.
                if (hero.target != null) {
                    HeroButton(
                        focusKey = "hero:list",
                        text = null,
                        onClick = { onAction(HeroAction.ToggleList) },
                        variant = ButtonVariant.Translucent,
                        icon = if (hero.inList) "bookmark_added" else "bookmark_add",
                        iconSize = 38,
                        focusGroup = "hero",
                        contentDescription = if (hero.inList) {
                            "Remover " + hero.title + " da Minha lista"
                        } else {
                            "Adicionar " + hero.title + " à Minha lista"
                        },
                    )
                }
            }
            // One indicator per row; the selected one is wider and uses the accent colour.
            Row(
                modifier = Modifier.padding(top = (18 / 2f).dp),
                horizontalArrangement = Arrangement.spacedBy((10 / 2f).dp),
            ) {
                // With rows = 0 no indicators are drawn. A rowIndex outside 0 until rows leaves
                // none of them active.
                for (index in 0 until rows) {
                    val active = index == rowIndex
                    // The active indicator is 22 wide and the others are 6. All are 4 tall.
                    Box(
                        Modifier
                            .size((if (active) 44f else 12f) / 2f * 1f, (8 / 2f))
                            .background(
                                if (active) accent.highlight else palette.indicator,
                                RoundedCornerShape((4 / 2f).dp),
                            ),
                    )
                }
            }
        }
    }
}
