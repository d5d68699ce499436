package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.guide.Catalog
import app.guide.Channel
import app.guide.Program2
import app.guide.channelMeta
import app.model.GuideSection
import app.playback.GuideClock
import app.playback.TvSessionViewModel
import app.util.RecordingsState
import app.ui.nav.GuideScrollState
import java.util.TimeZone
import kotlinx.coroutines.launch

/*
 * The guide screens' names (channel list, favourites guide, recordings tab, guide rows) joined to
 * the session's catalog, clock and recordings model.
 */

/** The programme's channel number. */
val Program2.channelId: Int
    get() = channel

val Program2.channelNumber: Int
    get() = channel

/** The channel's logo address and the name it is known by on the logo mark. */
val Channel.logoUrl: String?
    get() = logo

val Channel.callSign: String
    get() = name

/** The guide's meta tags (quality, LEG, DUAL) of every channel of the lineup, by number. */
fun TvSessionViewModel.channelTags(): Map<Int, String> =
    catalog().channels().associate { it.number to channelMeta(it) }

/** The channel last focused in a guide channel list (null before one is). */
val focusedGuideChannel: MutableState<Int?> = mutableStateOf(null)

fun TvSessionViewModel.focusChannel(channel: Channel) {
    focusedGuideChannel.value = channel.number
}

/** The guide channel list fills the area its screen gives it. */
val GuideListModifier: Modifier = Modifier.fillMaxSize()

/** "Ver todos os canais": the guide leaves the favourites for the whole lineup. */
fun TvSessionViewModel.showAllChannels() = openGroup("Todos")

/** The guide's programmes come from the session's catalog. */
fun TvSessionViewModel.guideRepository(): Catalog = catalog()

/** The day the guide shows, in days from today (its day picker). */
val guideDay: MutableState<Int> = mutableStateOf(0)

/** The guide window (local minutes since the epoch): the day picked, as Catalog.programsFor lists it. */
fun Catalog.windowStart(): Int = today() + guideDay.value * 1440

fun Catalog.windowEnd(): Int = windowStart() + 1440

fun Catalog.findProgram(id: String): Program2? = program(id)

/** The clock the guide's timeline marks "now" by. */
fun TvSessionViewModel.playbackState(): GuideClock = clock()

/** The timeline's "now" label. */
@Composable
fun TimelineOverlay(startMinutes: Int, clock: GuideClock) = showTimeLabel(startMinutes, clock)

/**
 * The first vertical scroll of the favourites guide (pixels): the selected programme's row in the
 * middle of the 620-unit viewport (rows 78 units apart after a 64-unit top), 0 without one.
 */
fun InitialRowScroll(program: Program2?, section: GuideSection, unitsPerPx: Float): () -> Float = {
    val row = if (program == null) -1 else section.indexOf(program.channel)
    if (row < 0) 0f else ((64 + row * 78 + 36 - 310).coerceAtLeast(0) / unitsPerPx)
}

/** The recordings model's days: the list shows only while there are some. */
fun RecordingsState.items(): List<*> = getVisibleChannels()

/** The session's channel list as the recordings tab reads it. */
fun TvSessionViewModel.channelState(): GuideChannelState = GuideChannelState(this)

class GuideChannelState(private val app: TvSessionViewModel) {
    /** The guide settings the channel list is filtered by. */
    fun channelFilter(): app.settings.GuideSettings = app.catalog().getSettings()

    /** Hidden (adult) channels are listed once the catalog stops hiding them. */
    fun showHidden(): Boolean = !app.catalog().isAdultHidden()

    /** The number of the channel at this position of the lineup, or -1. */
    fun channelNumberAt(index: Int): Int = app.catalog().channels().getOrNull(index)?.number ?: -1

    /** The position in the lineup of the profile's last channel, or -1 without one. */
    fun selection(): Int {
        val last = app.profileState().lastChannel ?: return -1
        return app.catalog().channels().indexOfFirst { it.number == last }
    }
}

/** The recordings tab's time base: the clock, read as its current minute. */
fun TvSessionViewModel.uiConfig(): GuideClock = clock()

fun GuideClock.scale(): Int = minutes()

/** A channel picked in the recordings tab's channel list: its position in the lineup. */
typealias NavTarget = Int

/** The guide settings' channel logo style. */
fun app.settings.GuideSettings.logoStyle(): app.settings.LogoStyle = logoStyle

/** Live and premiere programmes are highlighted in the grid (the flag the guide builder sets). */
val Program2.highlighted: Boolean
    get() = replay

/** The programme last focused in the guide grid (null before one is). */
val focusedGuideProgram: MutableState<Program2?> = mutableStateOf(null)

fun TvSessionViewModel.onProgramFocused(program: Program2) {
    focusedGuideProgram.value = program
}

/** A guide row's meta line: the channel's status label (when it has one) and its tags, on one line. */
@Composable
fun ChannelMetaLine(
    modifier: Modifier,
    showMeta: Boolean,
    status: String?,
    meta: String,
    number: Int,
    color: androidx.compose.ui.graphics.Color,
) {
    val text = listOfNotNull(status, if (showMeta || meta.isNotEmpty()) meta.ifEmpty { null } else null)
        .joinToString(" \u00b7 ")
    androidx.compose.material3.Text(
        text,
        modifier = modifier,
        color = color,
        maxLines = 1,
        softWrap = false,
        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
        style = app.theme.LocalAppTypography.current.style(18, androidx.compose.ui.text.font.FontWeight.SemiBold),
    )
}

/**
 * A guide row's programme cells are one focus group (their group "g" + the channel): Left and Right stay in the row,
 * so at the day's first and last programme the key is spent and focus stays on the grid.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
val GuideRowFocus: Modifier = Modifier.focusProperties {
    exit = { if (it == FocusDirection.Left || it == FocusDirection.Right) FocusRequester.Cancel else FocusRequester.Default }
}.focusGroup()

/** Whether a channel row of the guide holds the focus. */
val guideRowFocused: MutableState<Boolean> = mutableStateOf(false)

fun app.ui.nav.GuideScrollState.onRowFocusChanged(focused: Boolean) {
    guideRowFocused.value = focused
}


/* ---- GSG: the favourites guide's rows, the recordings tab's lists, the guide screen's members ---- */

/** The selected recording's details in the recordings tab: the recording panel at the minute now. */
@androidx.compose.runtime.Composable
fun showChannelItem(vm: app.pin.AuthViewModel, recording: app.guide.Recording, now: Int, modifier: Modifier) =
    ChannelRow(vm, recording, now, modifier)

/**
 * The recordings tab's channel list: one row per channel (140 by 36 dp), the channel with this
 * number selected; the first row also answers to "gd:rec". OK picks the channel's position in the
 * lineup.
 */
@androidx.compose.runtime.Composable
fun GuideChannels(
    channels: List<Channel>,
    number: Int,
    colors: app.theme.ScreenColors,
    onSelect: (NavTarget) -> Unit,
    vm: app.pin.AuthViewModel,
    style: app.theme.ScreenTypography,
    settings: app.settings.GuideSettings,
) {
    val palette = colors.palette
    androidx.compose.foundation.layout.Column(
        Modifier.padding(bottom = (200 / 2f).dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy((6 / 2f).dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        channels.forEachIndexed { index, channel ->
            androidx.compose.runtime.key(channel.number) {
                val selected = channel.number == number
                app.animation.GuideViews.panel(
                    "gdr:ch:" + channel.number,
                    app.animation.ItemKind.Row,
                    Modifier.width((280 / 2f).dp).height((72 / 2f).dp),
                    palette.itemBorder,
                    if (selected) palette.selectedContainerColor else palette.containerColor,
                    if (selected) palette.selectedContentColor else palette.contentColor,
                    entryKey = if (index == 0) "gd:rec" else null,
                    label = "Canal " + channel.number + ", " + channel.name + if (selected) ", selecionado" else "",
                    onClick = { onSelect(vm.catalog().indexOfChannel(channel.number)) },
                    contentAlignment = androidx.compose.ui.Alignment.CenterStart,
                ) {
                    GuideChannelLabel(channel, style, settings, selected, palette)
                }
            }
        }
    }
}

/** A channel row's content in the recordings tab: the number, then the name, in the row's colour. */
@androidx.compose.runtime.Composable
fun GuideChannelLabel(
    channel: Channel,
    style: app.theme.ScreenTypography,
    settings: app.settings.GuideSettings,
    selected: Boolean,
    palette: app.theme.ChannelInfo,
) {
    val color = app.theme.ScreenColors.color(if (selected) palette.selectedContentColor else palette.contentColor)
    androidx.compose.foundation.layout.Row(
        Modifier.padding(horizontal = (16 / 2f).dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy((10 / 2f).dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Text(
            channel.number.toString(),
            color = color,
            maxLines = 1,
            style = app.theme.tabularDigits(style.style(21, androidx.compose.ui.text.font.FontWeight.Bold)),
        )
        androidx.compose.material3.Text(
            channel.name,
            color = color,
            maxLines = 1,
            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
            style = style.style(21, androidx.compose.ui.text.font.FontWeight.SemiBold),
        )
    }
}

/**
 * The recordings tab's list: the days of the recordings model, each under its upper-case label,
 * with one cell (656 by 36 dp) per recording; the first cell also answers to "gd:rec". A focused
 * cell becomes the selection and, near the end of the loaded list, loads the next page; OK opens
 * the recording. The model's footer (error with retry, loading) follows.
 */
@androidx.compose.runtime.Composable
fun GuideRecordings(
    recordings: List<app.guide.Recording>,
    state: RecordingsState,
    colors: app.theme.ScreenColors,
    style: app.theme.ScreenTypography,
    now: Int,
    vm: app.pin.AuthViewModel,
    selection: app.state.SavedSelection,
) {
    val palette = colors.palette
    val size = recordings.size
    androidx.compose.foundation.layout.Column(
        Modifier.padding(bottom = (200 / 2f).dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy((6 / 2f).dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        var index = 0
        for (day in state.getVisibleChannels()) {
            day as app.channels.RecordingDay
            androidx.compose.foundation.layout.Box(
                Modifier.height((34 / 2f).dp),
                contentAlignment = androidx.compose.ui.Alignment.CenterStart,
            ) {
                androidx.compose.material3.Text(
                    day.label.uppercase(java.util.Locale.ROOT),
                    color = app.theme.ScreenColors.color(palette.labelColor),
                    maxLines = 1,
                    style = style.style(21, androidx.compose.ui.text.font.FontWeight.Bold)
                        .copy(letterSpacing = androidx.compose.ui.unit.TextUnit(0.06f, androidx.compose.ui.unit.TextUnitType.Em)),
                )
            }
            for (item in day.items) {
                val recording = item as app.guide.Recording
                val position = index++
                androidx.compose.runtime.key(recording.program.id) {
                    val key = app.util.recordingKey(recording)
                    val onClick = androidx.compose.runtime.remember(vm, recording) { RecordingClickAction(vm, recording, 0) }
                    val onFocus = androidx.compose.runtime.remember(selection, key, state, position, size) {
                        RecordingFocusAction(key, state, position, size, selection.current, 0)
                    }
                    // The cell's focus id carries the "rec:" prefix RecordingsContent restores focus by; the
                    // selection holds the recording's key itself.
                    app.animation.GuideViews.panel(
                        "rec:" + key,
                        app.animation.ItemKind.Cell,
                        Modifier.width((1312 / 2f).dp).height((72 / 2f).dp),
                        null,
                        palette.containerColor,
                        entryKey = if (position == 0) "gd:rec" else null,
                        label = app.util.recordingDescription(recording, day.label, now),
                        onClick = { onClick.b() },
                        contentAlignment = androidx.compose.ui.Alignment.CenterStart,
                        onFocus = { onFocus.b() },
                    ) {
                        val content = androidx.compose.runtime.remember(vm, recording, now) { RecordingCellContent(vm, recording, style, now) }
                        content.d(this, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
        app.util.RecordingsFooter(
            state,
            m0.k_2.of(Modifier.padding(start = (9 / 2f).dp, top = (12 / 2f).dp)),
            androidx.compose.runtime.currentComposer as w.f0_2,
            0,
        )
    }
}

/**
 * The favourites guide's grid: the timeline header, then one channel row per row in the visible
 * range (two rows either side of the viewport) and per row that holds a kept programme. Rows are
 * 78 units apart after the 64-unit header band, each 72 units tall; the grid is the rail plus 10
 * units per minute wide. The rows' titles slide with the horizontal scroll; the channel playing in
 * the mini-player is the selected row.
 */
@androidx.compose.runtime.Composable
fun GuideRows(
    section: GuideSection,
    width: Int,
    keptRows: Set<Int>,
    density: androidx.compose.ui.unit.Density,
    clock: GuideClock,
    windowStart: Int,
    colors: app.theme.ScreenColors,
    windowEnd: Int,
    horizontal: app.animation.AnimatedFloat,
    vertical: app.animation.AnimatedFloat,
    visibleRows: androidx.compose.runtime.State<*>,
    visibleBand: androidx.compose.runtime.State<*>,
    app: app.pin.AuthViewModel,
    favorites: HashSet<*>,
    keptKeys: Set<String>,
    playingNumber: Int?,
) {
    val rows = visibleRows.value as j8.b_2
    val band = visibleBand.value as j8.b_2
    val progress = androidx.compose.runtime.remember { GuideScrollState(horizontal.getValue()) }
    androidx.compose.runtime.LaunchedEffect(horizontal, progress) {
        androidx.compose.runtime.snapshotFlow { horizontal.getValue() }.collect { progress.offset = it }
    }
    val shown = androidx.compose.runtime.remember(rows, keptRows, section) {
        (rows.toList() + keptRows.filter { it >= 0 && it < section.channels.size }).distinct().sorted()
    }
    androidx.compose.foundation.layout.Box(
        Modifier.width(((300 + width) / 2f).dp)
            .height(((64 + section.channels.size * 78) / 2f).dp)
            .drawBehind { drawRect(colors.background) },
    ) {
        showChannelTimeline(windowStart, windowEnd, clock, horizontal, vertical, band.k, band.l)
        for (row in shown) {
            val channel = section.channels[row]
            androidx.compose.runtime.key(channel.number) {
                androidx.compose.foundation.layout.Box(Modifier.offset(0.dp, ((64 + row * 78) / 2f).dp)) {
                    GuideChannelRow(
                        app,
                        channel,
                        windowStart,
                        width,
                        favorites.contains(channel.number),
                        progress,
                        band.k,
                        band.l,
                        keptKeys,
                        channel.number == playingNumber,
                    )
                }
            }
        }
    }
}

/** The player as the guide reads it: the channel it is on. */
val TvSessionViewModel.player: GuidePlayerView
    get() = GuidePlayerView(this)

class GuidePlayerView(private val app: TvSessionViewModel) {
    /** The channel live (or time-shifted) on the player; number -1 while it plays none. */
    val current: PlayingChannel
        get() = when (val media = app.player()?.state()?.media()) {
            is app.playback.LiveMedia -> PlayingChannel(media.channel)
            is app.playback.TimeshiftMedia -> PlayingChannel(media.channel)
            else -> PlayingChannel(-1)
        }
}

/** A channel number on the player; -1 is none. */
class PlayingChannel(val number: Int)

/** The signed-in account (its settings, profiles and profile states). */
val TvSessionViewModel.accounts: app.guide.AccountStore
    get() = account()

/** The programme on the channel now (local time), or null. */
fun Catalog.programNow(number: Int): Program2? {
    val ms = System.currentTimeMillis()
    return programAt(number, ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt())
}

/** The channels whose past programmes can be watched (the account may record and the channel keeps them). */
fun Catalog.recordings(): List<Channel> = channels().filter { app.channels.GuideUtils.isChannelAvailable(this, it) }

/** A guide section of these channels, in this order, with the favourite numbers. */
fun guideSectionOf(channels: List<Channel>, favorites: Collection<Int>): GuideSection {
    val section = GuideSection()
    section.channels = channels
    section.favorites = HashSet(favorites)
    val positions = HashMap<Int, Int>()
    channels.forEachIndexed { index, channel -> positions[channel.number] = index }
    section.positions = positions
    return section
}

/** The recordings tab's channels: the recordable channels the profile may watch. */
fun TvSessionViewModel.recordingRows(): GuideSection =
    guideSectionOf(catalog().recordings().filter { isAllowedForKids(it, false) }, favoriteChannels())

/** A channel was picked in the guide's recordings tab: any open overlay closes. */
fun TvSessionViewModel.openRecordings() = dismissDialog()

/** The channel handed to the guide while its screen loads (DayScheduleAction), or null. */
val TvSessionViewModel.pendingPlayback: MutableState<app.playback.GuideDataState?>
    get() = guideData

/** A channel handed over for the expanded guide is the guide's to play. */
fun app.playback.GuideDataState.isReady(): Boolean = isExpanded()

/** Plays the channel handed to the guide: the loading mark clears and the recordings tab closes. */
fun TvSessionViewModel.resumePending(pending: app.playback.GuideDataState, recordings: app.guide.state.Picker) {
    setLoading(null)
    recordings.selected.value = null
    openChannel(pending.value)
}

/** The guide grid's state: the group shown, the status read out, the first focus. */
class GuideGrid(val selection: String?, val statusText: String, val focusKey: String?)

/**
 * The guide grid's state for the selected group: focus starts on the programme now on the channel
 * playing, else on the channel watched last, else on the first channel.
 */
@Composable
fun rememberGuideGrid(
    app: TvSessionViewModel,
    loading: Boolean,
    channels: List<Channel>,
    lastChannel: Int?,
    focusIndex: Int,
    favorites: app.playback.Favorites,
    @Suppress("UNUSED_PARAMETER") layout: app.guide.GuideGridLayout,
    programNow: (Int) -> Program2?,
): GuideGrid {
    val selection = app.selectedGroup()
    val count = when (selection) {
        "Todos" -> channels.size
        "Favoritos" -> channels.count { it.number in favorites.channelIds }
        else -> channels.count { selection in it.groups }
    }
    val channel = channels.getOrNull(focusIndex)
        ?: lastChannel?.let { n -> channels.firstOrNull { it.number == n } }
        ?: channels.firstOrNull()
    val program = channel?.let { programNow(it.number) }
    val status = if (loading) "Carregando o guia" else "Guia, $selection, $count " + if (count == 1) "canal" else "canais"
    return androidx.compose.runtime.remember(selection, status, program?.id) {
        GuideGrid(selection, status, program?.let { "prog:" + it.id })
    }
}

/** Back on the guide: the previous screen. */
fun guideBackAction(app: TvSessionViewModel, @Suppress("UNUSED_PARAMETER") state: Any?, @Suppress("UNUSED_PARAMETER") focus: Any?): () -> Unit = {
    app.navigator.goBack()
}

/**
 * The guide screen's body: the loading line, the error with its way back, or the guide itself with
 * its two tabs ("Guia", "Programas gravados"). The guide shows the grid of the selected group (the
 * favourites' empty state when the group "Favoritos" has none); once a channel is picked in the
 * recordings tab, that tab shows the channel's recordings.
 */
@Composable
fun GuideContent(
    loadState: app.guide.state.GuideLoadState,
    vm: app.pin.AuthViewModel,
    rows: List<app.guide.GuideRow>,
    @Suppress("UNUSED_PARAMETER") account: app.guide.Settings2?,
    guide: GuideGrid,
    @Suppress("UNUSED_PARAMETER") focusedOnce: BooleanArray,
    recordingsPicker: app.guide.state.Picker,
    lastChannel: Int?,
    @Suppress("UNUSED_PARAMETER") focusRecordings: Boolean,
    status: String,
    recordings: GuideSection,
    @Suppress("UNUSED_PARAMETER") guideIsStart: Boolean,
) {
    val colors = app.theme.LocalAppColors.current
    val typography = app.theme.LocalAppTypography.current
    // The guide opens on today.
    androidx.compose.runtime.DisposableEffect(Unit) { guideDay.value = 0; onDispose {} }
    when (loadState) {
        is app.guide.state.GuideLoadState.Loading -> app.guide.ui.GuideComposables.LoadingSpinner(status)
        is app.guide.state.GuideLoadState.Error -> androidx.compose.foundation.layout.Column(
            Modifier.offset((208 / 2f).dp, (420 / 2f).dp).width((900 / 2f).dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy((18 / 2f).dp),
        ) {
            androidx.compose.material3.Text(
                loadState.message,
                color = colors.text,
                style = typography.style(30, androidx.compose.ui.text.font.FontWeight.SemiBold),
            )
            app.widgets.GuideCardUi.RemoteButton("err:retry", "Voltar", { vm.navigator.goBack() })
        }
        else -> {
            val picked = recordingsPicker.selected.value as? Int
            val tabs: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
                GuideTabs(recordingsPicker, picked != null, recordings, recordingsStart(vm, recordings, lastChannel), vm)
            }
            if (picked != null) {
                RecordingsContent(vm, recordings, picked, { recordingsPicker.pick(it) }, tabs)
            } else {
                val channels = rows.map { it.channel }
                val favorites = vm.favorites().channelIds
                val section = androidx.compose.runtime.remember(channels, favorites) { guideSectionOf(channels, favorites) }
                androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().testTag("gd:guide")) {
                    androidx.compose.foundation.layout.Row(
                        Modifier.offset((208 / 2f).dp, (330 / 2f).dp)
                            .background(colors.tabBackground, androidx.compose.foundation.shape.RoundedCornerShape(app.theme.ScaledCorner(1005)))
                            .padding(3.dp),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(3.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        tabs()
                    }
                    if (channels.isEmpty()) {
                        if (guide.selection == "Favoritos") {
                            FavoritesEmptyState(vm)
                        } else {
                            androidx.compose.material3.Text(
                                if (loadState is app.guide.state.GuideLoadState.Empty) "Nenhum canal dispon\u00edvel" else "Nenhum canal neste grupo",
                                Modifier.offset((208 / 2f).dp, (484 / 2f).dp),
                                color = colors.textMuted,
                                style = typography.style(30, androidx.compose.ui.text.font.FontWeight.SemiBold),
                            )
                        }
                    } else {
                        val playing = vm.player.current.number
                        // Above the grid, the focused programme and, beside it, the channel playing in the miniplayer.
                        focusedGuideProgram.value?.let { ProgramRow(vm, it, playing, Modifier.offset((208 / 2f).dp, (40 / 2f).dp).width((1116 / 2f).dp)) }
                        showMiniPlayer(vm, playing, Modifier.offset((1364 / 2f).dp, (40 / 2f).dp))
                        FavoritesProgramGuide(
                            vm,
                            section,
                            setOfNotNull(guide.focusKey),
                            if (playing >= 0) playing else null,
                            guide.focusKey,
                            guide.selection,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The lineup position the recordings tab opens on: the channel watched last when it keeps
 * recordings, else the first channel that does.
 */
fun recordingsStart(vm: TvSessionViewModel, recordings: GuideSection, lastChannel: Int?): Int {
    val number = lastChannel?.takeIf { recordings.indexOf(it) >= 0 } ?: recordings.channels.firstOrNull()?.number ?: -1
    return vm.catalog().indexOfChannel(number)
}

/**
 * The guide's two tabs: "Guia" closes the recordings, "Programas gravados" (key "guide:recordings")
 * opens them at the lineup position start. The recordings tab is offered only while some channel
 * keeps recordings.
 */
@Composable
fun GuideTabs(picker: app.guide.state.Picker, recordingsOpen: Boolean, recordings: GuideSection, start: Int, vm: TvSessionViewModel) {
    app.widgets.GuideCardUi.RemoteButton(
        "guide:grid",
        "Guia",
        { picker.selected.value = null },
        size = 56,
        labelSize = 24,
        padStart = 28,
        padEnd = 28,
        selected = !recordingsOpen,
    )
    if (recordings.channels.isNotEmpty()) {
        app.widgets.GuideCardUi.RemoteButton(
            "guide:recordings",
            "Programas gravados",
            { picker.pick(start) },
            size = 56,
            labelSize = 24,
            padStart = 28,
            padEnd = 28,
            selected = recordingsOpen,
        )
    }
    // The day picker: the guide shows the day chosen, its programmes loaded from the engine first.
    if (!recordingsOpen) {
        for (day in 0..2) {
            app.widgets.GuideCardUi.RemoteButton(
                "guide:day:$day",
                guideDayLabel(day),
                { vm.scope.launch { vm.catalog().loadProgrammes(today() + day * 1440, today() + day * 1440 + 1440); guideDay.value = day } },
                size = 56,
                labelSize = 24,
                padStart = 28,
                padEnd = 28,
                selected = guideDay.value == day,
            )
        }
    }
}

/** A day of the guide's day picker: "Hoje", "Amanhã", then the weekday and date. */
fun guideDayLabel(day: Int): String {
    if (day < 2) return if (day == 0) "Hoje" else "Amanh\u00e3"
    val date = java.util.Calendar.getInstance()
    date.add(java.util.Calendar.DAY_OF_YEAR, day)
    return app.channels.GuideUtils.WEEKDAY_ABBREVIATIONS[date.get(java.util.Calendar.DAY_OF_WEEK) - 1].uppercase() +
        String.format(", %02d/%02d", date.get(java.util.Calendar.DAY_OF_MONTH), date.get(java.util.Calendar.MONTH) + 1)
}
