package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.catalog.CatalogPage
import app.channels.DetailsPlay
import app.catalog.FlowMapper
import app.focus.LocalFocusEngine
import app.animation.ScreenSpec
import app.guide.Channel
import app.guide.ContentInfo.EpisodeInfo
import app.guide.ContentInfo.MovieInfo
import app.guide.ContentInfo.SeriesInfo
import app.guide.Program2
import app.media.Artwork
import app.nav.CatalogRoute
import app.playback.CatalogType
import app.playback.DetailsRoute
import app.playback.FailedState
import app.nav.Initial
import app.playback.ProgramMode
import app.pin.AuthViewModel
import app.rows.HeroRowUi
import app.schedule.GuideSection
import app.screen.AppCoreContent
import app.screen.FocusWhenReady
import app.screen.focusRestoreAction
import app.screen.loadRetryAction
import app.state.rememberLoadState
import app.state.rememberSaved
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalThemeColors
import kotlin.math.roundToInt

@Composable
fun CatalogScreen(route: CatalogRoute, app: AuthViewModel) {
    val type = route.type
    // Saved keys include the catalog type, so each tab keeps its own group and row selection.
    val groupState = rememberSaved("catalog:${type.name}:genre") { "" }
    val rowState = rememberSaved("catalog:${type.name}:extra") { "" }
    val groups = remember(app, type) { derivedStateOf { app.catalogGroups(type) } }
    val selectedGroup = FlowMapper.resolveGroup(groupState.state.value, groups.value)
    // A locked group falls back to "Todos" until the lock is opened
    val chosenGroup =
        if (selectedGroup.locked && !app.parentalLock.isUnlocked(selectedGroup.name)) {
            FlowMapper.resolveGroup("Todos", groups.value)
        } else {
            selectedGroup
        }
    val rows = remember(app, type) { derivedStateOf { app.catalogRows(groups.value) } }
    val groupId = chosenGroup.id
    val isSeries = type == CatalogType.Series
    val gridState = rememberSaved("catalog:${type.name}:grid") { app.catalogGrid(type) }
    // The continue row is left out for MyList, for filtered groups, and when there is nothing in
    // progress for this content kind.
    val showContinueRow = type != CatalogType.MyList && chosenGroup.filter == null &&
        app.repository.continueWatching(isSeries).isNotEmpty()
    val grid = gridState.state.value
    val extra = rowState.state.value
    val categories = remember(grid, chosenGroup, showContinueRow, extra) {
        // With structural equality, readers are notified only when the rebuilt page differs in
        // content, not merely when a new instance is built. The remember keys rebuild the derived
        // state when any input changes.
        derivedStateOf(structuralEqualityPolicy()) {
            CatalogPage.of(chosenGroup, gridState.state.value, rowState.state.value, showContinueRow)
        }
    }
    val allChannels = if (showContinueRow) categories.value.continueItems else emptyList()
    val selectedChannel = categories.value.title
    val restore = remember(app, type, chosenGroup) {
        derivedStateOf { app.lastFocusedItem(type, chosenGroup) }
    }
    val saveRow = { app.reloadCatalog(type, isSeries, chosenGroup) }
    // Keyed on the group name, so a new group object with the same name does not trigger another
    // reload.
    LaunchedEffect(type, chosenGroup.name) { saveRow() }

    val isMyList = type == CatalogType.MyList
    // Non-MyList tabs focus the chosen group chip. MyList focuses its first poster, or the movies
    // link when the list is empty.
    val restoreDefaultFocus = if (!isMyList) {
        "cg:$groupId"
    } else if (categories.value.isNotEmpty()) {
        "poster:${categories.value.first().id}"
    } else {
        "go:movies"
    }

    val activeTab = LocalAppColors.current
    val openAccountMenu = LocalAppTypography.current
    val tabMode = when (type) {
        CatalogType.Movies -> ProgramMode.Movies
        CatalogType.Series -> ProgramMode.Series
        CatalogType.MyList -> ProgramMode.MyList
    }
    val guideRepository = rememberLoadState(app, tabMode)
    FocusWhenReady(guideRepository, restoreDefaultFocus)
    val focusEngine = LocalFocusEngine.current
    // The lambda given to focusRestoreAction reads this holder, so it sees the current group id
    // rather than the one captured at first composition.
    val latestGroupId = rememberUpdatedState(groupId)

    val groupFocusRequester = if (isMyList) {
        loadRetryAction(app, guideRepository, false)
    } else {
        focusRestoreAction(app, guideRepository, focusEngine, { latestGroupId.value }, "cg:")
    }

    // After a failed load, focus goes to the retry control instead of the default target.
    val rawFocusedItemId = if (guideRepository is FailedState) "err:retry" else restoreDefaultFocus

    AppCoreContent(
        app = app,
        spec = ScreenSpec(
            name = "catalog",
            focusedItemId = rawFocusedItemId,
            afterReturn = groupFocusRequester,
            nav = guideRepository == Initial,
        ),
        trackFor = if (guideRepository != Initial) type.title else null,
        background = {
            CatalogScreenContent(
                guideRepository, isMyList, tabMode, app, groupId, selectedChannel, restoreDefaultFocus,
                saveRow, chosenGroup, categories, allChannels, rowState, groups, type, groupState, rows,
                activeTab, openAccountMenu, restore,
            )
        },
    )
}

@Composable
fun ContentSlots(foreground: @Composable () -> Unit, background: @Composable () -> Unit) {
    // Children are placed in call order at the origin, so the foreground is drawn over the
    // background. Each child is measured with the full incoming constraints, and the slot fills
    // the maximum size.
    Layout(
        content = {
            background()
            foreground()
        },
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

@Composable
fun DetailsScreen(route: DetailsRoute, app: AuthViewModel) {
    val program = app.repository.content(route.key)
    if (program == null || program is EpisodeInfo) {
        EpisodeDetailsRoute(app, "details", "09 Detalhes")
        return
    }
    val activeTab = LocalAppColors.current
    val openAccountMenu = LocalAppTypography.current
    val themeColor = LocalThemeColors.current
    val series = program as? SeriesInfo
    val seasonState = rememberSaved("details:${program.key}:season") { app.initialSeason(series) }

    val playAction = when (program) {
        is SeriesInfo -> {
            val memberSeries = program.series
            val ts8Id = app.nextEpisodeKey(memberSeries.id)
            val episode = app.repository.content(ts8Id) as EpisodeInfo
            val sc = episode.episode
            // Stored progress is ignored once the series is marked watched, so the label falls
            // back to "Assistir".
            val wpSeries = if (memberSeries.watched) null else app.library.progress[ts8Id]
            val baseLabel = if (wpSeries != null) "Continuar" else "Assistir"
            DetailsPlay(
                "$baseLabel T${sc.season}:E${sc.number}",
                wpSeries != null,
                FlowMapper.progressFraction(wpSeries?.fraction ?: 0.0),
                ts8Id,
            )
        }
        is MovieInfo -> {
            val memberMovie = program.movie
            val continueWatching = memberMovie.watched
            val ts8Id = memberMovie.id
            // Progress from 95% on counts as finished
            val wpMovie = if (continueWatching) null else app.library.progress[ts8Id]?.takeIf { it.fraction < 0.95 }
            val textFallbackMin = if (wpMovie != null) {
                // Remaining time is the unwatched share of the runtime. For example, a fraction of
                // 0.4 on a 120-minute movie gives 0.6 × 120 = 72, shown as "restam 72 min".
                val min = (1 - wpMovie.fraction) * memberMovie.durationMinutes
                "Continuar · restam ${min.roundToInt()} min"
            } else {
                "Assistir"
            }
            DetailsPlay(
                textFallbackMin,
                wpMovie != null,
                FlowMapper.progressFraction(wpMovie?.fraction ?: 0.0),
                ts8Id,
            )
        }
        is EpisodeInfo -> DetailsPlay("Assistir", false, 0f, program.episode.id)
    }

    val inList = app.library.myList.contains(program.key)
    val pair = when (program) {
        is SeriesInfo -> Artwork(program.series.posterUrl, program.series.backdropUrl)
        is MovieInfo -> Artwork(program.movie.posterUrl, program.movie.backdropUrl)
        else -> Artwork("", "")
    }

    val detailOwnerState = rememberLoadState(app, ProgramMode.Details, route.key)
    FocusWhenReady(detailOwnerState, "det:play")
    AppCoreContent(
        app = app,
        spec = ScreenSpec(
            name = "details",
            focusedItemId = if (detailOwnerState is FailedState) "err:retry" else "det:play",
            nav = detailOwnerState == Initial,
        ),
        background = {
            DetailsContent(
                detailOwnerState, app, playAction, program, activeTab, openAccountMenu,
                series, seasonState, route, themeColor, pair, inList,
            )
        },
    )
}

@Composable
fun GuidePoster(app: AuthViewModel, section: GuideSection, position: Int?) {
    val focusEngine = LocalFocusEngine.current
    val focusedFlow = remember(focusEngine) {
        derivedStateOf { focusEngine.focusedKey }
    }.value

    var program: Program2? =
        if (focusedFlow != null) app.repository.program(focusedFlow.removePrefix("prog:")) else null
    if (program == null) {
        val channel = section.channels.firstOrNull()
        program = if (channel != null) app.repository.currentProgram(channel.id, app.clock.now()) else null
    }

    if (program != null) {
        val modifier = Modifier
            .padding(horizontal = (208 / 2f).dp, vertical = (136 / 2f).dp)
            .width((1116 / 2f).dp)
        ProgramHero(app, program, position, modifier)
    }
}

@Composable
fun BackTitleBar(title: String) {
    val openAccountMenu = LocalAppTypography.current
    Column(verticalArrangement = Arrangement.spacedBy((8 / 2f).dp)) {
        Text(
            "← Voltar para as formas de entrar",
            color = LocalAppColors.current.secondaryText,
            style = openAccountMenu.label(22, FontWeight.SemiBold),
        )
        Text(
            title,
            style = openAccountMenu.body(60).copy(lineHeight = 1.05.em),
        )
    }
}

@Composable
fun GuideChannelList(
    app: AuthViewModel,
    list: List<Channel>,
    focusTagPrefix: String,
    section: GuideSection,
    showAllGroups: Boolean,
    focusedKey: String,
    rowFocusContent: @Composable (Channel) -> Unit,
) {
    val channels = section.channels
    val focusedChannel = channels.firstOrNull()
    val focusedProgram =
        if (focusedChannel != null) app.repository.currentProgram(focusedChannel.id, app.clock.now()) else null
    // A focused key counts only when it is a program tag and the section has channels. Otherwise
    // no continuation is looked up.
    val key = if (!focusedKey.startsWith("prog:") || channels.isEmpty()) null else focusedKey
    val continuationProgram = if (key == null) null else {
        val p = app.repository.program(key.removePrefix("prog:"))
        if (p != null) app.repository.currentProgram(p.channelId, app.clock.now()) else null
    }
    val imageLoader = app.parentalLock.state()
    val resolveCover = remember(list, imageLoader) { app.channelTags() }
    val onOpen = { channel: Channel -> app.openChannel(channel) }
    val onFocus = { channel: Channel -> app.focusChannel(channel) }

    // Focus target priority: the current program on the focused program's channel, then the
    // current program on the section's first channel, then the empty-guide placeholder. The
    // placeholder is used only when there are no channels and not all groups are shown.
    val programContinuation = continuationProgram?.let { "prog:${it.id}" }
        ?: if (focusedProgram != null) "prog:${focusedProgram.id}"
        else if (channels.isEmpty() && !showAllGroups) "empty:guide:Todos"
        else null

    HeroRowUi(
        true,
        list,
        focusTagPrefix,
        onOpen,
        onFocus,
        GuideListModifier,
        programContinuation,
        resolveCover,
        rowFocusContent,
    )
}
