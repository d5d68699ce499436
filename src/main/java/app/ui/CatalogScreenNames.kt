@file:JvmName("CatalogScreenNames")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.animation.AnimatedFloat
import app.animation.Anchor
import app.animation.ItemKind
import app.animation.Margin
import app.animation.scrollArea
import app.catalog.CatalogGroup
import app.catalog.CatalogPage
import app.catalog.FlowMapper
import app.channels.CatalogItem
import app.channels.DetailsPlay
import app.channels.ProviderRegistry
import app.guide.Catalog
import app.guide.Channel
import app.guide.ContentDetails
import app.guide.EpisodeInfo
import app.guide.MediaInfo
import app.guide.MovieInfo
import app.guide.Program2
import app.guide.SeriesInfo
import app.keyboard.ButtonStyle
import app.media.Artwork
import app.pin.AuthViewModel
import app.playback.CatalogType
import app.playback.DetailsRoute
import app.playback.FailedState
import app.playback.GuideIdle
import app.playback.GuidePageState
import app.playback.LoadStatus
import app.playback.ProgramMode
import app.playback.TvSessionViewModel
import app.state.SavedValue
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.ScreenColors
import app.theme.ScreenTypography
import app.ui.cards.PosterCard
import app.widgets.HeroButton
import app.widgets.ScrollSpec

/*
 * The catalog and details screens' names (GuideScreens: CatalogGrid, CatalogScreen, DetailsScreen,
 * GuidePoster, showMoreLikeThis): the tab's groups and titles from the session, the poster grid's
 * scroll and rows, and the screens' content.
 */

// ---- filterVisibleItems / formatDetails

/** The channel whose replay stands in for this one: the head of its variant family (itself outside one). */
fun TvSessionViewModel.peerChannelId(number: Int): Int = catalog().canonical(number)

/** The channel with this number, or null when the lineup has none. */
fun Catalog.find(number: Int): Channel? = channel(number)

/** A runtime in minutes as the catalog shows it: 125 gives "2h05", 120 "2h", 45 "45 min". */
fun runtimeLabel(minutes: Int): String {
    val hours = minutes / 60
    val rest = minutes % 60
    if (hours <= 0) return "$rest min"
    return if (rest > 0) "${hours}h" + String.format("%02d", rest) else "${hours}h"
}

// ---- the poster grid (six per row)

/** Height of one poster row (poster, title and the gap below) in dp. */
private const val ROW_HEIGHT_DP = 230f

private fun rowPx(density: Density): Float = with(density) { ROW_HEIGHT_DP.dp.toPx() }

/** The grid's vertical scroll (px), starting at initial() and rebuilt when key changes. */
@Composable
fun rememberCatalogGridState(key: Any?, initial: () -> Float): AnimatedFloat = remember(key) { AnimatedFloat(initial()) }

/**
 * The scroll that shows the row of the title focusKey names ("poster:<key>" or the key), clamped to the
 * grid; 0 when the title is not in the page. viewportHeight is in the design's half-dp units.
 */
fun initialGridOffset(focusKey: String?, rowCount: Int, viewportHeight: Int, density: Density, catalog: CatalogPage): Float {
    val position = if (focusKey == null) -1 else catalog.indexOf(focusKey.removePrefix("poster:"))
    if (position < 0) return 0f
    val row = rowPx(density)
    val viewport = with(density) { (viewportHeight / 2f).dp.toPx() }
    val max = maxOf(0f, rowCount * row - viewport)
    return (position / 6 * row).coerceIn(0f, max)
}

/** The rows the viewport shows at the grid's scroll; empty without rows. */
fun visibleRowOf(state: AnimatedFloat, density: Density, rowCount: Int, viewportHeight: Int): IntRange {
    if (rowCount <= 0) return IntRange.EMPTY
    val row = rowPx(density)
    val viewport = with(density) { (viewportHeight / 2f).dp.toPx() }
    val scroll = maxOf(0f, state.value)
    val first = (scroll / row).toInt().coerceIn(0, rowCount - 1)
    val last = ((scroll + viewport) / row).toInt().coerceIn(first, rowCount - 1)
    return first..last
}

/** The viewport reaches the last two rows (or the grid is empty): time to load the next page. */
fun isNearEnd(rowCount: Int, visible: IntRange): Boolean = visible.isEmpty() || visible.last >= rowCount - 2

/** The grid's scrolling area: mode 1 of behavior keeps the focused row at a fixed place, mode 0 scrolls as needed. */
@Composable
fun CatalogScroller(
    id: String,
    modifier: Modifier,
    behavior: ScrollSpec,
    state: AnimatedFloat,
    content: @Composable () -> Unit,
) = scrollArea(id, modifier, vertical = if (behavior.mode == 1) Anchor() else Margin(), verticalScroll = state) { content() }

/**
 * The poster rows of the page that are visible, plus those holding a title focus may return to
 * (posterRows), each at its place in the full grid of rowCount rows; OK on a poster opens the title's
 * details with selectedKey as the source.
 */
@Composable
fun CatalogRows(
    posterRows: List<Int>,
    density: Density,
    rowCount: Int,
    visible: State<IntRange>,
    catalog: CatalogPage,
    viewModel: AuthViewModel,
    selectedKey: String?,
) {
    val rows = (visible.value.toList() + posterRows).filter { it in 0 until rowCount }.distinct().sorted()
    val row = rowPx(density)
    Layout(
        content = {
            for (index in rows) {
                val start = index * 6
                val end = minOf(catalog.size, start + 6)
                key(catalog[start].key) {
                    Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                        for (position in start until end) {
                            CatalogPoster(viewModel, catalog[position], "cr$index", selectedKey, Modifier.weight(1f))
                        }
                        for (empty in end until start + 6) Spacer(Modifier.weight(1f))
                    }
                }
            }
        },
    ) { measurables, constraints ->
        val width = constraints.maxWidth
        val placeables = measurables.map {
            it.measure(Constraints(maxWidth = width, maxHeight = row.toInt()))
        }
        layout(width, (rowCount * row).toInt()) {
            placeables.forEachIndexed { i, placeable -> placeable.place(0, (rows[i] * row).toInt()) }
        }
    }
}

/** A title of the grid: its poster under "poster:<key>" with the progress, the title under it. */
@Composable
private fun CatalogPoster(app: AuthViewModel, item: CatalogItem, group: String, source: String?, modifier: Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(modifier) {
        PosterCard(
            "poster:${item.key}", ItemKind.Card, Modifier.fillMaxWidth().aspectRatio(2f / 3f), colors.card, 0L,
            group = group, imageUrl = item.imageKey, onClick = { app.openVodDetail(item.key, source) },
        ) {
            val progress = item.progress
            if (progress != null && progress > 0f) {
                Box(
                    Modifier.align(Alignment.BottomStart).fillMaxWidth(progress).height(4.dp)
                        .background(colors.accent),
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            item.title,
            color = colors.text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = typography.style(24, FontWeight.SemiBold),
        )
    }
}

// ---- the catalog tab's data

private fun TvSessionViewModel.modeOf(type: CatalogType): ProgramMode = when (type) {
    CatalogType.Movies -> ProgramMode.Movies
    CatalogType.Series -> ProgramMode.Series
    CatalogType.MyList -> ProgramMode.MyList
}

/** The genre a title is grouped by: a movie's genre, a series' genre line. */
private fun genreOf(info: MediaInfo): String = when (info) {
    is MovieInfo -> info.movie.genre
    is SeriesInfo -> info.series.subtitle
    else -> ""
}

/** The tab's titles as the grid shows them, with the profile's progress and the genre they are grouped by. */
private fun TvSessionViewModel.itemOf(info: MediaInfo): CatalogItem {
    val progress = profileState().progress[info.key]?.fraction
    return when (info) {
        is MovieInfo -> CatalogItem(
            info.key, info.title, info.subtitle, info.title, progress?.let { FlowMapper.progressFraction(it) },
            info.movie.year, info.movie.runtimeMinutes.takeIf { it > 0 }, null,
            info.movie.posterUrl ?: info.movie.imageUrl, info.movie.adult,
        )
        is SeriesInfo -> CatalogItem(
            info.key, info.title, info.subtitle, info.title, progress?.let { FlowMapper.progressFraction(it) },
            info.series.year, null, info.series.seasons.size, info.series.posterUrl ?: info.series.imageUrl, info.series.adult,
        )
        else -> CatalogItem(
            info.key, info.title, info.subtitle, info.title, progress?.let { FlowMapper.progressFraction(it) },
            0, null, null, info.imageUrl, false,
        )
    }.apply { genre = genreOf(info).ifEmpty { null } }
}

/**
 * The group chips of a tab: "Todos", then one per genre of the tab's titles in catalog order; a genre
 * whose titles are all adult sits behind the adult lock. My List has only "Todos".
 */
fun TvSessionViewModel.catalogGroups(type: CatalogType): List<CatalogGroup> {
    val groups = arrayListOf(CatalogGroup("todos", FlowMapper.ALL, false, null))
    if (type == CatalogType.MyList) return groups
    val entries = ProviderRegistry.entriesFor(this, type)
    entries.map { genreOf(it) }.filter { it.isNotEmpty() }.distinct().forEach { genre ->
        val adult = entries.filter { genreOf(it) == genre }.all { it.isExplicit }
        groups.add(CatalogGroup(genre.lowercase(), genre, adult, genre))
    }
    return groups
}

/** The lock of each locked group by name: true while locked, false once opened with the PIN. */
fun TvSessionViewModel.catalogRows(groups: List<CatalogGroup>): Map<String, Boolean> =
    groups.filter { it.locked }.associate { it.name to !adultControl.isUnlocked(it.name) }

/** The tab's titles (those the profile may see), in catalog order. */
fun TvSessionViewModel.catalogGrid(type: CatalogType): List<CatalogItem> =
    ProviderRegistry.entriesFor(this, type).map { itemOf(it) }

/** The titles of a kind (series or movies) with progress short of the end (95%). */
fun TvSessionViewModel.continueWatching(series: Boolean): List<MediaInfo> =
    ProviderRegistry.entriesFor(this, if (series) CatalogType.Series else CatalogType.Movies).filter { info ->
        val fraction = profileState().progress[info.key]?.fraction
        fraction != null && fraction > 0.0 && fraction < 0.95
    }

/** The load state of the tab's page in the group, or null while none applies. */
@Suppress("UNUSED_PARAMETER")
fun TvSessionViewModel.lastFocusedItem(type: CatalogType, group: CatalogGroup): LoadStatus? =
    pageState(modeOf(type)) as? LoadStatus

/** Asks for the tab's page again unless it is loaded. */
@Suppress("UNUSED_PARAMETER")
fun TvSessionViewModel.reloadCatalog(type: CatalogType, series: Boolean, group: CatalogGroup) {
    val mode = modeOf(type)
    if ((pageState(mode) as? LoadStatus)?.isLoaded != true) this.mode.set(mode)
}

// ---- details

/** The movie, series or episode with this key, or null. */
fun Catalog.content(key: String): MediaInfo? = findEntry(key)

/** The season a series' details open on: that of the episode to watch next; 1 otherwise. */
fun TvSessionViewModel.initialSeason(series: SeriesInfo?): Int {
    if (series == null) return 1
    val episode = catalog().findEntry(nextEpisodeKey(series.series.id)) as? EpisodeInfo
    return episode?.episode?.season?.takeIf { it > 0 } ?: 1
}

val ContentDetails.durationMinutes: Int
    get() = runtimeMinutes

/** An entry's subtitle line (year, runtime, genre; or season and episode). */
fun MediaInfo.subtitle(): String = getSubtitle()

// ---- more like this

/** The catalog's movies, in catalog order: the titles "Mais como este" picks from. */
fun Catalog.items(): List<ContentDetails> = movies()

// ---- the screens' content

/** A centred status text with an optional second line and button (the catalog's empty and error states). */
@Composable
private fun StatusPanel(
    colors: ScreenColors,
    typography: ScreenTypography,
    title: String,
    detail: String?,
    button: (@Composable () -> Unit)? = null,
) {
    Column(
        Modifier.padding(horizontal = 104.dp, vertical = 85.dp).widthIn(max = 450.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, color = colors.text, style = typography.style(34, FontWeight.Bold))
        if (detail != null) Text(detail, color = colors.secondaryText, style = typography.style(25, FontWeight.Normal))
        if (button != null) button()
    }
}

/**
 * The catalog tab under the screen frame: loading and error states, the group chips (not in My List), the
 * empty states and the poster grid of the page.
 */
@Composable
fun CatalogScreenContent(
    state: GuidePageState,
    myList: Boolean,
    mode: ProgramMode,
    app: AuthViewModel,
    groupId: String,
    title: String?,
    focusKey: String,
    reload: () -> Unit,
    group: CatalogGroup,
    page: State<CatalogPage>,
    continueItems: List<CatalogItem>,
    yearState: SavedValue<String>,
    groups: State<List<CatalogGroup>>,
    type: CatalogType,
    groupState: SavedValue<String>,
    locks: State<Map<String, Boolean>>,
    colors: ScreenColors,
    typography: ScreenTypography,
    status: State<LoadStatus?>,
) {
    if (state == GuideIdle.INSTANCE) {
        StatusPanel(colors, typography, "Carregando t\u00edtulos\u2026", null)
        return
    }
    if (state is FailedState) {
        StatusPanel(colors, typography, "N\u00e3o foi poss\u00edvel carregar ${mode.title}", "C\u00f3digo ${state.code}") {
            HeroButton("err:retry", "Tentar de novo", { app.mode.set(mode) })
        }
        return
    }
    val titles = page.value
    val year = yearState.state.value
    val posterKey = titles.firstOrNull()?.let { "poster:${it.key}" }
    Box(Modifier.fillMaxSize()) {
        if (!myList) {
            Row(
                Modifier.padding(start = 84.dp, top = 20.dp, end = 22.dp).fillMaxWidth().height(38.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
            ) {
                for (chip in groups.value) {
                    val locked = locks.value[chip.name]
                    val selected = chip.id == groupId
                    val lockText = when (locked) {
                        true -> ", travado"
                        false -> ", liberado"
                        null -> ""
                    }
                    HeroButton(
                        "cg:${chip.id}", chip.name,
                        {
                            if (locked == true) {
                                app.askAdultPin(chip.name) { groupState.state.value = chip.name }
                            } else {
                                groupState.state.value = chip.name
                            }
                        },
                        variant = if (selected) ButtonStyle.FilterSelected else ButtonStyle.Filter,
                        icon = locked?.let { if (it) "lock" else "lock_open" },
                        focusGroup = "cf",
                        contentDescription = "Grupo ${chip.name}$lockText${if (selected) ", selecionado" else ""}",
                    )
                }
                // The year chip steps through the years of the tab's titles, newest first, then back to all.
                val years = remember(type) { app.catalogGrid(type).map { it.year }.filter { it > 0 }.distinct().sortedDescending() }
                if (years.isNotEmpty()) {
                    HeroButton(
                        "cg:year", if (year.isEmpty()) "Ano" else "Ano: $year",
                        {
                            val index = years.indexOf(year.toIntOrNull() ?: -1)
                            yearState.state.value = if (index + 1 < years.size) years[index + 1].toString() else ""
                        },
                        variant = if (year.isEmpty()) ButtonStyle.Filter else ButtonStyle.FilterSelected,
                        focusGroup = "cf",
                        contentDescription = "Filtrar por ano" + if (year.isEmpty()) "" else ", $year",
                    )
                }
            }
        }
        val current = status.value
        when {
            titles.isEmpty() && myList -> StatusPanel(
                colors, typography, "Sua lista est\u00e1 vazia",
                "Nos detalhes de um filme ou s\u00e9rie, escolha Minha lista. O que voc\u00ea guardar aparece aqui e no celular.",
            ) { HeroButton("go:movies", "Explorar filmes", { app.openSection("movies") }) }
            titles.isEmpty() && current != null && current.isFailed -> StatusPanel(
                colors, typography, "N\u00e3o foi poss\u00edvel carregar os t\u00edtulos", "Verifique a conex\u00e3o e tente de novo.",
            ) { HeroButton("cat:retry", "Tentar de novo", reload) }
            titles.isEmpty() && current != null && !current.isLoaded -> StatusPanel(colors, typography, "Carregando t\u00edtulos\u2026", null)
            titles.isEmpty() && group.filter == null && year.isEmpty() -> StatusPanel(
                colors, typography,
                if (type == CatalogType.Series) "Nenhuma s\u00e9rie no cat\u00e1logo" else "Nenhum filme no cat\u00e1logo",
                "Os t\u00edtulos aparecem aqui quando ${app.operator.brandName} adicionar.",
            )
            titles.isEmpty() -> StatusPanel(
                colors, typography, "Nenhum t\u00edtulo com esses filtros", "Tente outro g\u00eanero ou ano, ou limpe os filtros.",
            )
        }
        val focusKeys = remember(focusKey, posterKey) { linkedSetOf(focusKey).also { if (posterKey != null) it.add(posterKey) } }
        val loading = current != null && !current.isLoaded && !current.isLoadingMore && !current.isFailed
        CatalogGrid(
            app, titles, if (myList) 30 else 130, focusKeys, current?.items?.size ?: -1,
            if (loading) reload else null, focusKey, group.name to year, group.id,
        )
    }
}

/**
 * A title's details under the screen frame: its texts, the play, restart and My List buttons, then the
 * seasons and episodes of a series or the movie's "Mais como este" shelf.
 */
@Composable
fun DetailsContent(
    state: GuidePageState,
    app: AuthViewModel,
    play: DetailsPlay,
    program: MediaInfo,
    colors: ScreenColors,
    typography: ScreenTypography,
    series: SeriesInfo?,
    seasonState: SavedValue<Int>,
    route: DetailsRoute,
    themeColors: ScreenColors,
    artwork: Artwork,
    inList: Boolean,
) {
    if (state == GuideIdle.INSTANCE) {
        StatusPanel(colors, typography, "Carregando\u2026", null)
        return
    }
    if (state is FailedState) {
        StatusPanel(colors, typography, "N\u00e3o foi poss\u00edvel carregar os detalhes", "C\u00f3digo ${state.code}") {
            HeroButton("err:retry", "Tentar de novo", { app.mode.set(ProgramMode.Details) })
        }
        return
    }
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(
            Modifier.padding(start = 48.dp, top = 60.dp, end = 48.dp).width(560.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(program.title, color = themeColors.text, maxLines = 2, style = typography.style(60, FontWeight.Black))
            Text(program.subtitle(), color = colors.secondaryText, maxLines = 1, style = typography.style(25, FontWeight.SemiBold))
            Text(program.overview.orEmpty(), color = colors.text, maxLines = 4, overflow = TextOverflow.Ellipsis,
                style = typography.style(25, FontWeight.Normal))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                HeroButton("det:play", play.label, { app.playVod(play.playKey, false) }, icon = "play_arrow", focusGroup = "det")
                if (play.hasProgress) {
                    HeroButton("det:restart", "Do in\u00edcio", { app.playVod(play.playKey, true) },
                        variant = ButtonStyle.Secondary, icon = "replay", focusGroup = "det")
                }
                HeroButton(
                    "det:list", if (inList) "Na minha lista" else "Minha lista", { app.toggleMyList(program.key) },
                    variant = ButtonStyle.Secondary, icon = if (inList) "check" else "add", focusGroup = "det",
                )
            }
        }
        if (series != null) {
            if (series.hasEpisodes()) {
                SeasonList(app, series.series, seasonState.state.value) { seasonState.state.value = it }
            }
        } else if (program is MovieInfo) {
            showMoreLikeThis(app, program)
        }
    }
}

/** A guide programme's hero: channel, title, time and genre, synopsis. */
@Composable
fun ProgramHero(app: AuthViewModel, program: Program2, position: Int?, modifier: Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val channel = app.catalog().channel(program.channel)
    fun clock(minutes: Int): String {
        val minute = (minutes % 1440 + 1440) % 1440
        return String.format("%02d:%02d", minute / 60, minute % 60)
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (channel != null) {
            Text("Canal ${channel.number} \u00b7 ${channel.name}", color = colors.secondaryText, maxLines = 1,
                style = typography.style(24, FontWeight.SemiBold))
        }
        Text(program.title, color = colors.text, maxLines = 2, overflow = TextOverflow.Ellipsis,
            style = typography.style(54, FontWeight.Black))
        val line = listOfNotNull("${clock(program.start)}\u2013${clock(program.end)}", program.category?.takeIf { it.isNotEmpty() })
        Text(line.joinToString(" \u00b7 "), color = colors.secondaryText, maxLines = 1, style = typography.style(24, FontWeight.SemiBold))
        if (!program.synopsis.isNullOrEmpty()) {
            Text(program.synopsis, color = colors.text, maxLines = 3, overflow = TextOverflow.Ellipsis,
                style = typography.style(25, FontWeight.Normal))
        }
    }
}

/**
 * A title of the grid as the Java catalog rows draw it (ChannelListContent): its 2:3 poster card under id in
 * group, with the image at imageUrl, the progress along its foot and the badge (none: null) in its top corner,
 * spoken as description; the title and the subtitle line (none: null) under it. OK runs onClick, a long press
 * onLongClick (none: null). Six fill a row of the grid's 840 dp with gaps of 20.
 */
@Composable
fun CatalogPosterTile(
    id: String,
    title: String,
    imageUrl: String?,
    description: String,
    onClick: d8.a_2,
    onLongClick: d8.a_2?,
    badge: String?,
    subtitle: String?,
    group: String,
    progress: Float?,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val image = app.player.rememberArtwork(480, 480, imageUrl)
    Column(Modifier.width((246 / 2f).dp)) {
        app.animation.focusItem(
            id, ItemKind.Card, Modifier.fillMaxWidth().aspectRatio(2f / 3f), colors.palette.shapes, colors.card.value.toLong(),
            group = group, testTag = id, label = description, onClick = { onClick.b() },
            onLongClick = onLongClick?.let { action -> { action.b() } },
        ) {
            if (image != null) {
                androidx.compose.foundation.Image(
                    image, null, Modifier.matchParentSize(), contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
            }
            if (progress != null && progress > 0f) {
                Box(
                    Modifier.align(Alignment.BottomStart).fillMaxWidth(progress).height(4.dp)
                        .background(colors.accent),
                )
            }
            if (badge != null) {
                Text(
                    badge,
                    Modifier.align(Alignment.TopEnd).padding(6.dp).background(colors.accent).padding(horizontal = 4.dp),
                    color = colors.onAccent,
                    maxLines = 1,
                    style = typography.style(18, FontWeight.Bold),
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            title,
            color = colors.text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = typography.style(24, FontWeight.SemiBold),
        )
        if (subtitle != null) {
            Text(
                subtitle,
                color = colors.textMuted,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = typography.style(20, FontWeight.Normal),
            )
        }
    }
}
