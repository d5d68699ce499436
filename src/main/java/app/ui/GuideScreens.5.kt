package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.key.KeyEvent
import app.sync2.TvVideoController
import app.channels.VodState
import app.channels.failureAction
import app.channels.failureTitle
import app.contact.contactHint
import app.episodes.withEpisode
import app.focus.LocalFocusRegistry
import app.focus.ScreenConfig
import app.format.formatTime
import app.guide.EpisodeInfo
import app.guide.SeriesInfo
import app.meta.runtimeOf
import app.pin.AuthViewModel
import app.playback.NetworkState
import app.playback.PlaybackFailureReason
import app.playback.PlayerSession
import app.playback.PlayerStatus
import app.playback.VodRoute
import app.playback.VodSource
import app.playback.persistProgress
import app.screen.AppScreen
import app.ui.dialog.MessageDialog
import app.ui.dialog.defaultErrorDialog
import app.ui.dialog.rememberDebounced
import app.util.isStalled

@Composable
fun PlayRoute(route: VodRoute, app: AuthViewModel) {
    val id = route.id
    val item = app.guide.find(id)
    if (item == null || item is SeriesInfo) {
        val current = app.guide.find(id)
        // Still waiting while the guide has not loaded yet or the title is a series
        val pending = if (current == null) !app.guide.hasGuide else current is SeriesInfo
        // Keyed on pending, so the screen navigates back once the guide has loaded and the id
        // still finds nothing.
        LaunchedEffect(id, pending) {
            if (!pending) app.navigateBack()
        }
        PlaceholderScreen(app, "vod", "10 Player VoD")
        return
    }
    val focus = LocalFocusRegistry.current
    // Id of the following episode ("series:season:episode"), or null after the last one
    val nextEpisodeId = remember(id) {
        if (item is EpisodeInfo) {
            val parts = id.split(':')
            val seriesId = parts[0]
            val season = parts[1].toInt()
            val number = parts[2].toInt()
            val series = app.findSeries(seriesId)
            if (series != null) {
                val counts = series.episodesPerSeason
                // Seasons are 1-based. A season outside the count list yields no next episode.
                if (season >= 1 && season <= counts.size) {
                    if (number < counts[season - 1]) {
                        seriesId + ":" + season + ":" + (number + 1)
                    } else if (season < counts.size) {
                        seriesId + ":" + (season + 1) + ":1"
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }
    val episode = item as? EpisodeInfo
    val resumePanel = app.episodesPanel.value?.takeIf { matchesEpisodesPanel(app, episode) }
    val state = remember(id) {
        mutableStateOf(
            VodState(route.id, (runtimeOf(item) ?: 0).toDouble(), route.position, false, resumePanel == null, null, nextEpisodeId, 0)
        )
    }
    val focusKey = remember { mutableStateOf("pl:pp") }
    val scope = rememberCoroutineScope()
    val controller = remember(id) {
        TvVideoController(
            scope,
            {},
            { state.value },
            { playing: Boolean -> state.value = state.value.copy(playing = playing) },
            { silent: Boolean -> saveProgress(app, state, silent) }
        )
    }
    // Released whenever the controller is replaced by a new id or the screen leaves.
    DisposableEffect(controller) {
        onDispose { controller.release() }
    }
    LaunchedEffect(id) {
        if (episode != null) app.markWatching(episode)
        focus.request("pl:pp")
    }
    // Also fires when the id changes, not only when leaving the screen.
    DisposableEffect(id) {
        onDispose { app.onPlayerClosed(route) }
    }
    val session = app.playerSession
    val attempt = session?.currentAttempt
    val source = VodSource(id)
    // Locked when the title is outside the subscriber's package
    val notInPackage = app.isOutsidePackage(id) ||
        (attempt != null && attempt.source == source && attempt.failureReason == PlaybackFailureReason.OffPackage)
    val unstable = app.networkState == NetworkState.UnstableNetwork || (session != null && isStalled(app, source))
    val retries = remember { mutableIntStateOf(0) }
    val failed = remember { mutableStateOf(false) }
    val forceOverlay = remember { mutableStateOf(false) }
    if (session != null) {
        LaunchedEffect(id) {
            // Keyed on id so the source opens once per title. A locked title is never opened.
            if (!notInPackage) session.open(source, route.position)
        }
        // Keyed on reason and retry count, so each new failed attempt for this source counts once.
        LaunchedEffect(attempt?.failureReason, attempt?.retryCount) {
            if (attempt != null && attempt.source == source && attempt.status == PlayerStatus.Failed) {
                retries.intValue++
                failed.value = true
            }
        }
    }
    // Loading overlay is suppressed while locked, offline or failed.
    val showLoading = rememberDebounced(
        (unstable || forceOverlay.value) && !notInPackage && !app.isOffline && !isPlaybackFailed(failed)
    )
    // Re-runs when the condition flips or retries change. It reports only while not locked and not
    // failed.
    LaunchedEffect(unstable && !notInPackage && !app.isOffline && !isPlaybackFailed(failed), retries.intValue) {
        if (unstable && !notInPackage && !failed.value) app.reportUnstableNetwork()
    }
    val subtitle = if (episode != null) {
        val number = episode.number
        episode.series.name + " \u00b7 T" + number.season + ":E" + number.episode
    } else {
        item.title
    }
    // Dialog priority is package lock, then offline, then playback failure.
    val dialog: MessageDialog? = if (notInPackage) {
        val message = "Para assistir " + item.title + ", fale com " + app.operator.name +
            " e inclua o t\u00edtulo na sua assinatura."
        val contactLabel = "Falar com " + app.operator.name
        val actions = listOf(Triple("contact", contactLabel, true), Triple("back", "Voltar", false))
        MessageDialog("lock", "Este t\u00edtulo n\u00e3o est\u00e1 no seu pacote", message, actions, contactHint(app.operator))
    } else if (app.isOffline) {
        val actions = listOf(Triple("retry", "Tentar de novo", true))
        MessageDialog(
            "wifi_off", "Sem conex\u00e3o com a internet",
            "Verifique o Wi-Fi ou o cabo. Seu progresso e seus favoritos est\u00e3o salvos e sincronizam quando a conex\u00e3o voltar.",
            actions
        )
    } else if (isPlaybackFailed(failed)) {
        // Only a failure of this source's attempt gives a reason. Otherwise it is null.
        val reason = attempt
            ?.takeIf { it.source == source && it.status == PlayerStatus.Failed }
            ?.failureReason
        val title = failureTitle(reason)
        // A null title falls back to the generic error dialog.
        if (title != null) {
            val (actionId, actionLabel) = failureAction(reason)
            val actions = listOf(Triple(actionId, actionLabel, true))
            MessageDialog(
                "error", title,
                "O formato de v\u00eddeo deste t\u00edtulo n\u00e3o \u00e9 compat\u00edvel com este aparelho.",
                actions
            )
        } else {
            defaultErrorDialog(false)
        }
    } else {
        null
    }
    val hasDialog = dialog != null
    // The collector below starts once per id. It reads this updated state instead of restarting.
    val overlayVisible = rememberUpdatedState(hasDialog || forceOverlay.value)
    LaunchedEffect(id) {
        // snapshotFlow emits only on change, so progress is saved silently once each time the
        // overlay appears.
        snapshotFlow { overlayVisible.value }.collect { visible ->
            if (visible) saveProgress(app, state, true)
        }
    }
    LaunchedEffect(hasDialog) {
        // On dialog close, controls return focused on play/pause, but only when the episodes panel
        // is for this series.
        if (!hasDialog && matchesEpisodesPanel(app, episode)) showControls(focusKey, state, "pl:pp")
    }
    // The controller gets no keys while a dialog, next-up prompt or resume panel is shown.
    val blockInput = hasDialog || state.value.nextUp != null || resumePanel != null
    LaunchedEffect(blockInput) {
        controller.setInputEnabled(!blockInput)
    }
    // Dialog focus ids are "pl:" plus the first action id, e.g. "pl:retry".
    val focusTarget = if (hasDialog) {
        "pl:" + dialog!!.actions.first().first
    } else if (resumePanel == null) {
        if (state.value.nextUp != null) {
            "nx:play"
        } else if (state.value.controlsVisible) {
            focusKey.value
        } else {
            null
        }
    } else {
        null
    }
    LaunchedEffect(focusTarget) {
        if (focusTarget != null) focus.request(focusTarget)
    }
    val onKey = { event: KeyEvent -> !hasDialog && controller.handleKey(event) }
    // No save when locked. Under a dialog, progress was already saved silently when the overlay
    // appeared.
    val onBack = {
        if (!notInPackage && !hasDialog) saveProgress(app, state, false)
        app.navigateBack()
    }
    val onSelectEpisode = { episodeId: String -> reopen(app, state, episodeId) }
    val onShowControls = {
        if (!hasDialog) showControls(focusKey, state, focusKey.value)
    }
    val onControlsVisible = { visible: Boolean -> state.value = state.value.copy(controlsVisible = visible) }
    val onSeek = { position: Double ->
        if (!hasDialog) {
            controller.seekTo(position)
            state.value = state.value.copy(position = position)
        }
    }
    AppScreen(
        app,
        ScreenConfig("vod", "pl:pp", onKey, onBack, onSelectEpisode, onShowControls, onControlsVisible, false, onSeek)
    ) {
        VodPlayerLayout(
            app, item, showLoading, hasDialog, dialog, subtitle, session, route, controller,
            state, episode, resumePanel, failed, retries, forceOverlay, focusKey
        )
    }
}

fun isPlaybackFailed(failed: MutableState<Boolean>): Boolean = failed.value

fun matchesEpisodesPanel(app: AuthViewModel, episode: EpisodeInfo?): Boolean {
    val seriesId = app.episodesPanel.value?.seriesId
    return seriesId != null && seriesId == episode?.series?.id
}

fun syncPlayerState(session: PlayerSession?, app: AuthViewModel, state: MutableState<VodState>) {
    if (session != null) {
        session.setPlaying(state.value.playing)
    }
    val value = state.value
    // Persists only while playing and once progress exceeds 0.01.
    if (value.playing && value.progress > 0.01) {
        app.persistProgress(value, false)
    }
}

fun reopen(app: AuthViewModel, state: MutableState<VodState>, id: String) {
    // Saves the title being left before switching.
    saveProgress(app, state, true)
    val candidate = app.guide.find(id) as? EpisodeInfo
    if (candidate != null) {
        val panel = app.episodesPanel.value
        // Moves an existing panel to the chosen episode. A missing panel stays null.
        app.setEpisodesPanel(if (panel != null) withEpisode(panel, candidate) else null)
    }
    app.openVod(id, true)
}

fun saveProgress(app: AuthViewModel, state: MutableState<VodState>, silent: Boolean) {
    val value = state.value
    // The toast shows only for non-silent saves that persistProgress reports as done.
    if (app.persistProgress(value, silent) && !silent) {
        app.showToast(
            3000L,
            "Progresso salvo em " + formatTime(value.position) + ". " + app.syncStatusText(),
            if (app.isOffline) "cloud_off" else "cloud_done"
        )
    }
}

fun showControls(focusKey: MutableState<String>, state: MutableState<VodState>, key: String) {
    // The key is set first, so the focus target picks it up when controls become visible.
    focusKey.value = key
    state.value = state.value.copy(controlsVisible = true)
}
