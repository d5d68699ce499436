package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.access.accessOf
import app.access.lockStateOf
import app.access.resolveAccess
import app.keyboard.ButtonStyle
import app.components.FocusRow
import app.components.ProgramImage
import app.components.programImageUrl
import app.guide.ChannelAccess
import app.guide.Program
import app.guide.Recording
import app.guide.Series
import app.palette.Category
import app.palette.LiveRed
import app.recordings.actionHint
import app.recordings.canRestart
import app.recordings.displayTitle
import app.recordings.isLiveNow
import channel.text.BroadcastState
import app.schedule.LockState
import app.series.buildEpisodeList
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.reservedHeight
import app.theme.withTextShadow
import app.pin.AuthViewModel
import app.widgets.CategoryIcon
import app.widgets.FocusButton
import app.widgets.LockBadge
import app.widgets.StatusChip

/*
 * Composable pieces of the guide: the details of a program, the details of a
 * recording and the season list of a series.
 */

@Composable
fun ProgramRow(vm: AuthViewModel, item: Program, playingChannel: Int?, modifier: Modifier) {
    val number = item.channel
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val catalog = vm.catalog
    // A program whose channel is not in the catalog draws nothing at all.
    val ch = catalog.getChannel(number) ?: return
    val now = vm.clock.now()
    val state = BroadcastState.at(item.start, item.end, now)
    val availability = resolveAccess(vm, number, 6)
    val canReplay = vm.hasReplay(item.channel, null, item)
    val imageUrl = programImageUrl(vm, item.channel, item.start, canReplay, 300L)

    // Sizes are written as halves, so 32 / 2f gives 16.dp of spacing.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy((32 / 2f).dp)) {
        ProgramImage(
            vm, item.channel, imageUrl, 320, 180,
            placeholder = colors.thumbnail.fill(), cacheKey = "pimg:guide"
        )
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy((12 / 2f).dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val chipLabel = when (state) {
                    BroadcastState.Past -> "Replay disponível"
                    BroadcastState.Now -> "Ao vivo agora"
                    BroadcastState.Future -> "Em breve"
                }
                // Only a program airing now gets the live red. Past and future programs share the
                // secondary color.
                val chipColor = if (state == BroadcastState.Now) LiveRed else colors.secondary
                val chipIcon = when (state) {
                    BroadcastState.Past -> "history"
                    BroadcastState.Now -> "sensors"
                    BroadcastState.Future -> "schedule"
                }
                StatusChip(
                    text = chipLabel, color = chipColor, icon = chipIcon, height = 40, iconSize = 20,
                    fontWeight = FontWeight.Black, letterSpacing = 0f, fontSize = 14
                )
                // Tells the user what pressing OK does for this program.
                val cardActionHint = when (state) {
                    BroadcastState.Past -> "OK assiste desde o início"
                    // Off-package channels are checked first, so they always get the plain live
                    // hint whatever is playing or locked.
                    BroadcastState.Now -> if (availability == ChannelAccess.OffPackage) {
                        "OK assiste ao vivo"
                    } else {
                        val playing = playingChannel != null && number == playingChannel
                        val locked = accessOf(vm, number) == ChannelAccess.Locked
                        // A locked channel asks for the PIN even when it is the one playing. Full
                        // screen is offered only when it is playing and not locked.
                        if (playing && !locked) "OK assiste em tela cheia"
                        else if (locked) "OK pede o PIN da conta" else "OK mostra no miniplayer"
                    }
                    BroadcastState.Future -> "OK mostra detalhes e lembrete"
                }
                Text(cardActionHint, color = colors.accent, style = typography.text(21, FontWeight.SemiBold))
                val lock = lockStateOf(availability)
                // The badge is shown only when the channel's access maps to a lock other than Ok.
                if (lock != LockState.Ok) {
                    LockBadge(lock.label, lock.icon)
                }
            }
            Text(
                item.title, Modifier.reservedHeight((57 / 2f).dp),
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = typography.display(54).copy(lineHeight = 1.05.em)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val category = Category.fromKey(item.genre)
                if (category != null) {
                    CategoryIcon(category, size = 36, iconSize = 20)
                }
                // Kotlin's % keeps the sign of the dividend, so adding 1440 and taking % again
                // keeps the minute of day in 0..1439 for negative values too. For example, -30
                // becomes 1410 ("23:30") and 1500 becomes 60 ("01:00"). Only the time of day is
                // shown, so a program that crosses midnight shows an end earlier than its start.
                val startMinute = ((item.start % 1440) + 1440) % 1440
                val start = "%02d:%02d".format(startMinute / 60, startMinute % 60)
                val endMinute = ((item.end % 1440) + 1440) % 1440
                val end = "%02d:%02d".format(endMinute / 60, endMinute % 60)
                Text(
                    "Canal ${ch.number} · ${ch.category} · $start–$end · ${item.category}",
                    color = colors.textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = withTextShadow(typography.text(23, FontWeight.SemiBold))
                )
            }
            Text(
                item.synopsis, color = colors.textMuted,
                overflow = TextOverflow.Ellipsis, maxLines = 3,
                style = typography.text(24, FontWeight.SemiBold).copy(lineHeight = 1.45.em)
            )
        }
    }
}

@Composable
fun ChannelRow(vm: AuthViewModel, recording: Recording, index: Int, modifier: Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val program = recording.program
    val number = program.channel
    val synopsis = program.synopsis
    // Falls back to findChannel when the catalog has no entry. If both miss, the channel label is
    // left out below rather than aborting the row.
    val channel = vm.catalog.getChannel(number) ?: vm.findChannel(program.channel)
    val live = isLiveNow(recording, index)

    Column(modifier, verticalArrangement = Arrangement.spacedBy((12 / 2f).dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatusChip(
                text = if (live) "Ao vivo agora" else "Replay disponível",
                color = if (live) LiveRed else colors.secondary,
                icon = if (live) "sensors" else "history",
                height = 40, iconSize = 20, fontWeight = FontWeight.Black, letterSpacing = 0f, fontSize = 14
            )
            // The restart hint applies only to a recording that is not live and can restart. Every
            // other case takes its hint from actionHint.
            val hint = if (!live && canRestart(recording, index)) "OK assiste desde o início"
            else actionHint(recording, index)
            Text(hint, color = colors.accent, maxLines = 1, style = typography.text(21, FontWeight.SemiBold))
        }
        Text(
            displayTitle(recording), Modifier.reservedHeight((57 / 2f).dp),
            overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = typography.display(54).copy(lineHeight = 1.05.em)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val category = Category.fromKey(program.genre)
            if (category != null) {
                CategoryIcon(category, size = 36, iconSize = 20)
            }
            val channelLabel = if (channel != null) "Canal ${channel.number} · ${channel.category}" else null
            val startMinute = ((program.start % 1440) + 1440) % 1440
            val start = "%02d:%02d".format(startMinute / 60, startMinute % 60)
            val endMinute = ((program.end % 1440) + 1440) % 1440
            val times = "$start–${"%02d:%02d".format(endMinute / 60, endMinute % 60)}"
            val programCategory = program.category
            // listOfNotNull drops the missing channel label and a blank category, so the " · "
            // separators never double or trail.
            Text(
                listOfNotNull(channelLabel, times, if (!programCategory.isBlank()) programCategory else null)
                    .joinToString(" · "),
                color = colors.textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = withTextShadow(typography.text(23, FontWeight.SemiBold))
            )
        }
        // A blank synopsis adds no Text, so the column does not reserve space or spacing for it.
        if (!synopsis.isBlank()) {
            Text(
                synopsis, Modifier.widthIn(max = (1100 / 2f).dp), color = colors.textMuted,
                overflow = TextOverflow.Ellipsis, maxLines = 3,
                style = typography.text(24, FontWeight.SemiBold).copy(lineHeight = 1.45.em)
            )
        }
    }
}

@Composable
fun SeasonList(vm: AuthViewModel, series: Series, selectedSeason: Int, onSeasonClick: (Int) -> Unit) {
    // The season is 1-based and clamped to the seasons that exist. This needs at least one season,
    // since with none the range 1..0 is empty and coerceIn throws.
    val season = selectedSeason.coerceIn(1, series.info.seasons.size)
    val episodes = vm.buildEpisodeList(series, season)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy((6 / 2f).dp)) {
        Row(
            Modifier.padding(start = (48 / 2f).dp),
            horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp)
        ) {
            // Buttons are numbered index + 1 so they match the clamped 1-based season above.
            for (index in series.info.seasons.indices) {
                val number = index + 1
                FocusButton(
                    "season:$number", "Temporada $number", {},
                    style = if (number == season) ButtonStyle.FilterSelected else ButtonStyle.Filter,
                    height = 56, fontSize = 23, paddingStart = 26, paddingEnd = 26,
                    focusGroup = "seasons",
                    contentDescription = "Temporada $number${if (number == season) ", selecionada" else ""}",
                    onClick = { onSeasonClick(number) }
                )
            }
        }
        // Cards are built by index over 0 until episodes.size, so count must match the list built
        // for the clamped season.
        FocusRow(
            key = "eps", count = episodes.size, itemWidth = 320, spacing = 26,
            startPadding = 48, endPadding = 96, topPadding = 24, bottomPadding = 30
        ) { index ->
            EpisodeCard(vm, episodes[index])
        }
    }
}
