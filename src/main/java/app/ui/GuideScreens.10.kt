package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.access.AccessStatus
import app.access.accessStatusOf
import app.access.lockAvailability
import app.guide.Availability
import app.guide.Channel
import app.guide.GuideGridLayout
import app.guide.channelMeta
import app.guide.guideAvailable
import app.guide.state.GuideLoadState
import app.playback.ProgramMode
import app.guide.state.channelAvailability
import app.guide.state.lastWatchedChannel
import app.guide.state.rememberGuideState
import app.guide.state.rememberPicker
import app.pin.AuthViewModel
import app.settings.StartScreen
import app.ui.components.ChannelLogo
import app.ui.components.LocalNumberColumnSize
import app.ui.components.ProgramCell
import app.ui.components.ProgramCellScroll
import app.ui.components.numberColumnWidth
import app.ui.nav.GuideScrollState
import app.ui.nav.LocalFocusRegistry
import app.ui.nav.ScreenHeader
import app.ui.screen.GuideScaffold
import app.ui.screen.ReportScreenStatus
import app.ui.screen.focusAwareBackAction
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.tabularNumbers
import kotlin.math.max

@Composable
fun GuideChannelRow(
    app: AuthViewModel,
    channel: Channel,
    nowEpoch: Int,
    totalMinutes: Int,
    showMeta: Boolean,
    progress: GuideScrollState,
    viewportStartX: Int,
    maxWidth: Int,
    keptKeys: Set<String>,
    isSelected: Boolean,
) {
    val channelNumber = channel.number
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val currentMinute = app.clock.currentMinute()
    val state = channelAvailability(app, channelNumber, 6)
    val availLabel = accessStatusOf(state)
    // OffPackage channels get no hint. All others get the OK-key hint, and the locked case takes
    // precedence over the fullscreen hint when selected.
    val unavReason = if (state == Availability.OffPackage) {
        null
    } else {
        val locked = lockAvailability(app, channelNumber) == Availability.Locked
        (if (isSelected) "Tocando no miniplayer. " else "") +
            if (isSelected && !locked) {
                "OK abre em tela cheia."
            } else if (locked) {
                "OK pede o PIN da conta."
            } else {
                "OK mostra no miniplayer."
            }
    }
    val program = app.repository.programsFor(channelNumber)
    // Grid coordinates: 10 units per minute, programs start after the 300-unit channel column.
    val visible = remember(nowEpoch, program, viewportStartX, maxWidth, keptKeys) {
        // Only programs still running or upcoming at nowEpoch are considered. Ended ones are never
        // composed, even if their key is in keptKeys.
        val upcoming = program.filter { it.end > nowEpoch }
        // This finds the first program whose right edge reaches viewportStartX. With now 110 and a
        // program running 100–130, left is 300 and width is 194, so the right edge is at 494.
        val first = upcoming.indexOfFirst { prog ->
            val left = (max(prog.start, nowEpoch) - nowEpoch) * 10 + 300
            (prog.end - max(prog.start, nowEpoch)) * 10 - 6 + left >= viewportStartX
        }
        // This finds the last program whose left edge starts at or before maxWidth in grid units.
        val last = upcoming.indexOfLast { prog ->
            (max(prog.start, nowEpoch) - nowEpoch) * 10 + 300 <= maxWidth
        }
        // One extra program on each side of the viewport stays composed.
        val range = if (first >= 0 && last >= 0) {
            (first - 1).coerceAtLeast(0)..(last + 1).coerceAtMost(upcoming.size - 1)
        } else {
            // If nothing matches at either end, only programs named in keptKeys stay composed.
            IntRange.EMPTY
        }
        upcoming.filterIndexed { index, prog -> index in range || keptKeys.contains("prog:" + prog.id) }
    }
    val density = LocalDensity.current
    // Sizes here are in half-dp units, so one unit is density/2 pixels. The scroll offset in
    // pixels is compared against left scaled by this.
    val densityScale = density.density / 2f
    Box(modifier = Modifier.height((72 / 2f).dp).width(((300 + totalMinutes) / 2f).dp)) {
        visible.forEach { prog ->
            key(prog.id) {
                // Subtracting 6 units leaves a 3dp gap after each cell. A cell that started before
                // nowEpoch is drawn from nowEpoch.
                val left = (max(prog.start, nowEpoch) - nowEpoch) * 10
                val width = (prog.end - max(prog.start, nowEpoch)) * 10 - 6
                val x = 300 + left
                // Only cells overlapping the 900-unit window from viewportStartX get a sliding
                // title. All other cells get null.
                val scroll = if (x + width > viewportStartX && x < viewportStartX + 900) {
                    remember(progress, left, width, densityScale, density) {
                        // The title can slide at most the cell width less 120 units. Cells
                        // narrower than 120 units clamp this to 0, so their title never moves.
                        val maxShift = with(density) {
                            (width / 2f).dp.roundToPx() - (120 / 2f).dp.roundToPx()
                        }.coerceAtLeast(0)
                        // derivedStateOf notifies readers only when the clamped shift changes, not
                        // on every scroll offset change.
                        val titleShift = derivedStateOf {
                            (progress.offset - left * densityScale).coerceIn(0f, maxShift.toFloat())
                        }
                        ProgramCellScroll({ progress.offset - left * densityScale }, { titleShift.value })
                    }
                } else {
                    null
                }
                ProgramCell(
                    "prog:" + prog.id,
                    prog.title,
                    channel.number,
                    prog.start,
                    prog.end,
                    if (currentMinute >= prog.end) {
                        prog.end
                    } else if (currentMinute < prog.start) {
                        prog.start - 1
                    } else {
                        currentMinute
                    },
                    Modifier.offset(
                        (((max(prog.start, nowEpoch) - nowEpoch) * 10 + 300) / 2f).dp,
                        (0 / 2f).dp,
                    ).width((((prog.end - max(prog.start, nowEpoch)) * 10 - 6) / 2f).dp),
                    "g$channelNumber",
                    { app.onProgramFocused(prog) },
                    0,
                    availLabel,
                    prog.highlighted,
                    isSelected,
                    unavReason,
                    { app.openChannel(channel) },
                    if (availLabel == AccessStatus.Ok) 1f else 0.55f,
                    scroll,
                )
            }
        }
        // channelMeta runs again only when the channel changes.
        val meta = remember(channel) { channelMeta(channel) }
        Row(
            modifier = Modifier.testTag("gch:$channelNumber")
                .onFocusChanged { progress.onRowFocusChanged(it.hasFocus) }
                .zIndex(6f)
                .width((300 / 2f).dp)
                .fillMaxHeight()
                .drawBehind { drawRect(colors.rowBackground) }
                .padding(end = (16 / 2f).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = channelNumber.toString(),
                modifier = Modifier.testTag("gch-num:$channelNumber")
                    .width((numberColumnWidth(44, 24, LocalNumberColumnSize.current) / 2f).dp),
                color = colors.secondaryText,
                textAlign = TextAlign.End,
                softWrap = false,
                maxLines = 1,
                style = tabularNumbers(typography.style(24, FontWeight.SemiBold)),
            )
            Spacer(Modifier.width((14 / 2f).dp))
            ChannelLogo(
                channel.logoUrl,
                channel.callSign,
                channel.number,
                51,
                typography.style(20, FontWeight.SemiBold),
                app.repository.settings().logoStyle(),
                Modifier.testTag("gch-logo:$channelNumber"),
            ) {
                if (availLabel != AccessStatus.Ok) {
                    Text(
                        text = availLabel.label,
                        style = typography.style(20, FontWeight.SemiBold),
                    )
                }
            }
            Spacer(Modifier.width((12 / 2f).dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy((1 / 2f).dp),
            ) {
                Text(
                    text = channel.name,
                    modifier = Modifier.testTag("gch-name:$channelNumber"),
                    color = colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.style(21, FontWeight.SemiBold),
                )
                // The meta line appears when requested, when there is a status label to show, or
                // when the channel has metadata.
                if (showMeta || availLabel != AccessStatus.Ok || meta.isNotEmpty()) {
                    // The 77 units are the 14 and 12 spacers plus the 51-unit logo. If the number
                    // column were 44, the meta line could take 298 − 121 = 177 units, which is
                    // 88.5dp.
                    val metaWidth = 298 - (numberColumnWidth(44, 24, LocalNumberColumnSize.current) + 77)
                    ChannelMetaLine(
                        Modifier.wrapContentWidth(Alignment.Start)
                            .widthIn(max = (metaWidth / 2f).dp)
                            .testTag("gch-meta:$channelNumber"),
                        showMeta,
                        if (availLabel != AccessStatus.Ok) availLabel.label else null,
                        meta,
                        channel.number,
                        colors.secondaryText,
                    )
                }
            }
        }
    }
}

@Composable
fun renderGuideScreen(app: AuthViewModel) {
    val channels = app.repository.channels()
    val favorites = app.favorites()
    val lastChannel = lastWatchedChannel(app)
    val focusIndex = app.repository.indexOfChannel(app.player.current.number)
    val loadState = rememberGuideState(app, ProgramMode.Guide)
    val gridLayout = remember { GuideGridLayout() }
    val repository = app.repository
    val guide = rememberGuideGrid(
        app,
        loadState == GuideLoadState.Loading,
        channels,
        lastChannel,
        focusIndex,
        favorites,
        gridLayout,
        repository::programNow,
    )
    val account = app.accounts.current()
    val rows = gridLayout.rows(app.repository::programsFor, guide.selection, favorites, channels, account)
    val status = guide.statusText
    // Recording rows are rebuilt only when recordings, channels or the account change.
    val recordings = remember(repository.recordings(), channels, account) { app.recordingRows() }
    val focusRegistry = LocalFocusRegistry.current
    val settings = repository.settings()
    val guideIsStart = guideAvailable(repository) && settings.startScreen() == StartScreen.Guide
    val recordingsPicker = rememberPicker("guide:recordings", { app.openRecordings() })
    // Only a ready pending playback is acted on. The effect restarts whenever it changes, and null
    // does nothing.
    val pending = app.pendingPlayback.value?.takeIf { it.isReady() }
    LaunchedEffect(pending) {
        if (pending != null) {
            app.resumePending(pending, recordingsPicker)
        }
    }
    val focusRecordings = guideIsStart && recordingsPicker.selected.value != null
    // Recordings get focus only once per screen.
    val focusedOnce = remember { booleanArrayOf(false) }
    LaunchedEffect(focusRecordings) {
        if (focusRecordings && !focusedOnce[0]) {
            focusedOnce[0] = true
            focusRegistry.request("guide:recordings")
        }
    }
    ReportScreenStatus(loadState, status)
    // Every error maps to one fixed key, so the header does not change with the error text.
    val statusKey = if (loadState is GuideLoadState.Error) "err:retry" else status
    val isEmpty = loadState == GuideLoadState.Empty
    val onBack = if (focusRecordings) {
        focusAwareBackAction(app, loadState, focusRegistry, {}, "gd:")
    } else {
        guideBackAction(app, loadState, focusRegistry)
    }
    GuideScaffold(
        app,
        ScreenHeader("guide", statusKey, null, onBack, null, null, null, isEmpty, null),
        if (loadState != GuideLoadState.Empty) "live" else null,
        focusKey = guide.focusKey,
    ) {
        GuideContent(
            loadState,
            app,
            rows,
            account,
            guide,
            focusedOnce,
            recordingsPicker,
            lastChannel,
            focusRecordings,
            status,
            recordings,
            guideIsStart,
        )
    }
}
