package app.ui

import android.os.SystemClock
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.channels.EpisodesPanelBuilder
import app.channels.EpisodesPanelState
import app.guide.MediaInfo
import app.guide.ui.Banner
import app.guide.ui.GuideComposables
import app.keyboard.ChannelOptionsKt
import app.ui.dialog.MessageDialog
import app.util.vodKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.access.accessStatusOf
import app.controls.MathUtils
import app.guide.Availability
import app.guide.Channel
import app.guide.EpisodeInfo
import app.guide.ProfileData
import app.pin.AuthViewModel
import app.playback.AccountSession
import app.playback.LiveChannel
import app.playback.PlaybackStats
import app.playback.PlayerState
import app.playback.TvSessionViewModel
import app.playback.VodRoute
import app.status.ItemStatus
import app.video.RESIZE_MODE_FIT
import kotlinx.coroutines.flow.first
import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type
import app.animation.Back
import app.animation.Cancel
import app.animation.Direction
import app.animation.DirectionKey
import app.animation.KeyPhase
import app.animation.Noop
import app.animation.RemoteKey
import app.animation.Select
import app.channels.ScrubController
import app.channels.ScrubLimits
import app.channels.VodState
import app.playback.PlaybackFailureReason
import app.playback.PlayerSession
import app.playback.SessionInfo
import app.playback.VodSource
import app.sync2.AppContext
import app.sync2.TvVideoController
import app.vector.handlePlaybackSelectionKey
import kotlinx.coroutines.CoroutineScope

/*
 * The player screen's names for the session's video controller (the open SDK's TvVideoController behind
 * PlayerSession) and for the title's key controls. Positions are in minutes, as in VodState.
 */

/** What the video controller has loaded now: its source, phase, failure reason and attempt number. */
val PlayerSession.currentAttempt: SessionInfo?
    get() = (this as? TvVideoController)?.getPlayerState()

val SessionInfo.failureReason: PlaybackFailureReason?
    get() = failure

/** Each source the controller opens counts one attempt, so a retry of a failed title gives a new count. */
val SessionInfo.retryCount: Int
    get() = attempt

/** Opens the title at the minute given; the controller looks its stream up by the key. */
fun PlayerSession.open(source: VodSource, startMin: Double) {
    (this as? TvVideoController)?.playVod((startMin * 60000).toLong(), source.key, null)
}

fun PlayerSession.setPlaying(playing: Boolean) {
    (this as? TvVideoController)?.setPaused(!playing)
}

/**
 * Follows the title's playback once a second while its screen shows it: the player's position (minutes) goes
 * into the screen's state, which the time text, the scrub and the saved progress read. Once the title has
 * ended with a next episode, the next-up countdown runs from 10 s, a second a tick; at 0 the next one opens.
 */
suspend fun PlayerSession.follow(source: VodSource, state: MutableState<VodState>, openNext: (String) -> Unit) {
    val controller = this as? TvVideoController ?: return
    while (true) {
        delay(1000L)
        val info = controller.getPlayerState()
        if (info.source != source) continue
        // An ended title stands at its end (its catalog length), so its saved progress counts it as watched.
        val pos = if (info.status == PlayerState.Ended) state.value.durationMin else controller.getCurrentPosition() / 60000.0
        val s = VodState.copy(state.value, 0.0, pos, false, false, null, 0, 0xFB)
        val countdown = s.countdown
        val next = s.next
        state.value = when {
            next == null -> s
            countdown != null && countdown <= 1 -> { openNext(next); return }
            countdown != null -> VodState.copy(s, 0.0, 0.0, false, false, countdown - 1, 0, 0xDF)
            info.status == PlayerState.Ended -> VodState.copy(s, 0.0, 0.0, false, false, 10, 0, 0xDF)
            else -> s
        }
    }
}

/**
 * The remote's keys on the player screen of one title. Left and right scrub the position through a
 * ScrubController (bounded by the title's duration, starting at the current position); OK ends a scrub at
 * its target and resumes playback; the play/pause keys toggle playback. Seeks go to the app's video
 * controller. While input is disabled (a dialog, the next-up prompt or the resume panel is shown) no key is
 * handled. onInput runs for every key handled; save runs (silently) when the controls are released.
 */
class VodControls(
    scope: CoroutineScope,
    private val onInput: () -> Unit,
    private val state: () -> VodState,
    private val setPlaying: (Boolean) -> Unit,
    private val save: (Boolean) -> Unit,
) {
    private var inputEnabled = true

    val scrub = ScrubController(
        scope,
        d8.a_2 { SystemClock.uptimeMillis() },
        d8.a_2 { ScrubLimits(0.0, state().durationMin) },
        d8.c_2 { state().pos },
        d8.c_2 { target -> seekTo(target as Double) },
    )

    fun setInputEnabled(enabled: Boolean) {
        inputEnabled = enabled
        if (!enabled) scrub.onRelease()
    }

    fun handleKey(event: KeyEvent): Boolean {
        if (!inputEnabled) return false
        val code = event.key.nativeKeyCode
        if (code == AndroidKeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || code == AndroidKeyEvent.KEYCODE_MEDIA_PLAY ||
            code == AndroidKeyEvent.KEYCODE_MEDIA_PAUSE
        ) {
            if (event.type != KeyEventType.KeyDown) return true
            onInput()
            val playing = when (code) {
                AndroidKeyEvent.KEYCODE_MEDIA_PLAY -> true
                AndroidKeyEvent.KEYCODE_MEDIA_PAUSE -> false
                else -> state().paused
            }
            setPlaying(playing)
            return true
        }
        val phase = when {
            event.type == KeyEventType.KeyUp -> KeyPhase.Up
            event.nativeKeyEvent.repeatCount > 0 -> KeyPhase.Repeat
            else -> KeyPhase.Down
        }
        val remoteCode = when (code) {
            AndroidKeyEvent.KEYCODE_DPAD_LEFT -> DirectionKey(Direction.Left)
            AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> DirectionKey(Direction.Right)
            AndroidKeyEvent.KEYCODE_DPAD_UP -> DirectionKey(Direction.Up)
            AndroidKeyEvent.KEYCODE_DPAD_DOWN -> DirectionKey(Direction.Down)
            AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER -> Select
            AndroidKeyEvent.KEYCODE_BACK -> Back
            AndroidKeyEvent.KEYCODE_ESCAPE -> Cancel
            else -> Noop
        }
        val handled = handlePlaybackSelectionKey(RemoteKey(remoteCode, phase), scrub) {
            // OK while scrubbing: the scrub ends at its target, the player seeks there and plays on.
            val current = scrub.scrubState
            if (current != null) {
                val target = ScrubLimits(0.0, state().durationMin).clamp(current.target)
                scrub.reset()
                seekTo(target)
            }
            if (state().paused) setPlaying(true)
        }
        if (handled) onInput()
        return handled
    }

    /** Seeks the app's video controller to the minute given. */
    fun seekTo(position: Double) {
        AppContext.instance?.videoController?.seekToMs((position * 60000).toLong())
    }

    /** Ends a running scrub and saves the title's progress silently. */
    fun release() {
        scrub.onRelease()
        save(true)
    }
}

/** Puts the episode first in the profile's watch history (a title key appears there once). */
fun TvSessionViewModel.markWatching(episode: EpisodeInfo) {
    val key = episode.key
    recordHistory { data ->
        val history = ArrayList<Any?>()
        history.add(key)
        (data.history as List<*>).filterTo(history) { it != key }
        ProfileData.copy(data, null, null, null, null, history, null, null, null, 239)
    }
}

/** Leaving the player of a title stops the session while it still has that title loaded. */
fun TvSessionViewModel.onPlayerClosed(route: VodRoute) {
    val controller = getPlayerInstance() as? TvVideoController ?: return
    if (controller.getPlayerState().source == VodSource(route.key)) controller.resetSession()
}

/** A title's stream is known by its catalog key: the controller looks the stream up by it. */
fun resolveStreamId(key: String): String = key

/** The title's stream shows its video: an earlier failure recorded for it no longer stands. */
fun TvSessionViewModel.onStreamShown(streamId: String) {
    if (lastPlaybackError.value == streamId) lastPlaybackError.value = null
}

/** The title's stream failed to play: it is recorded as the session's last playback error. */
fun TvSessionViewModel.onPlaybackFailed(streamId: String) {
    lastPlaybackError.value = streamId
}

/** The subtitle the session's player shows now (its current cues, one per line); null without one. */
fun PlayerSession.currentSubtitle(): String? =
    (this as? TvVideoController)?.let { ChannelFrame.currentCaption(it) }

/** The player's subtitle line at the foot of the video, lifted above the controls while they show. */
@Composable
fun BoxScope.SubtitleOverlay(viewModel: AuthViewModel, subtitle: String, lifted: Boolean) {
    with(MathUtils) { CaptionBar(viewModel, subtitle, lifted) }
}

/** The video showed its first frame: the open stats window records when (once per window). */
@Suppress("UnusedReceiverParameter")
fun PlayerSession.onFirstFrame() {
    if (!PlaybackStats.firstFrame) {
        PlaybackStats.firstFrame = true
        PlaybackStats.firstFrameAt = (PlaybackStats.clock.b() as Number).toLong()
    }
}

/**
 * The session's video in the video's own proportion (letterboxed), hidden (not removed) while visible is
 * false. Per source attempt, onFirstFrame runs once when the controller reaches Playing, onFailed once when
 * that attempt fails.
 */
@Composable
fun PlayerSession.VideoSurface(modifier: Modifier, onFirstFrame: () -> Unit, onFailed: () -> Unit, visible: Boolean) {
    val controller = this as? TvVideoController ?: return
    controller.RenderVideo(
        m0.k_2.of(modifier), SessionAction(this, 1), d8.a_2 { RESIZE_MODE_FIT }, visible,
        currentComposer as w.f0_2, 0,
    )
    val info = controller.getPlayerState()
    LaunchedEffect(info.source, info.attempt) {
        val status = snapshotFlow { controller.getPlayerState().status }
            .first { it == PlayerState.Playing || it == PlayerState.Failed }
        if (status == PlayerState.Playing) onFirstFrame() else onFailed()
    }
}

/** The open session itself stands for the signed-in account; null while signed out. */
val AccountSession?.account: AccountSession?
    get() = this

/**
 * The mini player's status line for a channel's availability: its label (e.g. "Fora do ar"); null when
 * the channel is Ok, so the video shows.
 */
@Suppress("UNUSED_PARAMETER")
fun statusText(availability: Availability, account: AccountSession?): String? =
    if (availability == Availability.Ok) null else accessStatusOf(availability).label

/**
 * The channel's live video in the mini player: the app's video controller tunes the channel unless it
 * already has it, and shows it (muted while muted is set; the volume comes back when the card leaves).
 */
@Composable
fun AuthViewModel.DisplayNetworkVideo(modifier: Modifier, channel: Channel, muted: Boolean) {
    val controller = getPlayerInstance() as? TvVideoController ?: return
    val source = LiveChannel(channel.number)
    LaunchedEffect(channel.number) {
        if (controller.getPlayerState().source != source) controller.playLive(channel.number)
    }
    DisposableEffect(controller, muted) {
        controller.player?.player?.volume = if (muted) 0f else 1f
        onDispose { controller.player?.player?.volume = 1f }
    }
    controller.VideoSurface(modifier, {}, {}, true)
}

/**
 * The scrub the player's timeline shows (PlayerControls' scrub, ReplayScreen's ScrubAction): the position the
 * title's running scrub has chosen (the controller's published target, a snapshot state, so the timeline
 * follows it); null while no scrub runs.
 */
class ScrubAction(private val controller: ScrubController) {
    fun target(): Double? = controller.displayValue.value as Double?
}

/**
 * The player screen of one title (inside its AppScreen): the video, then either the dialog card that takes
 * over the screen (reconnecting is not shown under it) or the controls (while they are shown and no next-up
 * prompt runs), the next-up prompt (while its countdown runs, unless the episodes panel is open) and the
 * episodes panel (episodes only). Positions are in minutes; seeks move 10 s steps within the title.
 * Dialog actions: back leaves, retry opens the title again at its position (offline: shows the loading
 * overlay for 1.2 s, then says it is still offline), contact shows the provider's support contact.
 */
@Composable
fun VodPlayerLayout(
    app: AuthViewModel,
    item: MediaInfo,
    showLoading: Boolean,
    hasDialog: Boolean,
    dialog: MessageDialog?,
    title: String,
    session: PlayerSession?,
    route: VodRoute,
    controller: VodControls,
    state: MutableState<VodState>,
    episode: EpisodeInfo?,
    panel: EpisodesPanelState?,
    failed: MutableState<Boolean>,
    retries: MutableIntState,
    loading: MutableState<Boolean>,
    focusKey: MutableState<String>,
) {
    val scope = rememberCoroutineScope()
    // Every control input restarts the controls' idle count.
    val resetIdle = { if (state.value.idleSec != 0) state.value = VodState.copy(state.value, 0.0, 0.0, false, false, null, 0, 127) }
    val togglePause = {
        state.value = VodState.copy(state.value, 0.0, 0.0, !state.value.paused, false, null, 0, 119)
        syncPlayerState(session, app, state)
    }
    Box(Modifier.fillMaxSize()) {
        val current = state.value
        renderVideoState(app, item, current, showLoading && !hasDialog)
        if (dialog != null) {
            GuideComposables.InfoCard(title, Banner(dialog.icon, dialog.title, dialog.message, dialog.actions), { action: String ->
                when (action) {
                    "back" -> app.navigator.goBack()
                    "retry" -> {
                        failed.value = false
                        retries.intValue++
                        if (session != null && !app.isOffline()) {
                            session.open(VodSource(route.key), state.value.pos)
                        } else {
                            loading.value = true
                            scope.launch {
                                delay(1200L)
                                loading.value = false
                                if (app.isOffline()) app.showToast(3000L, "Ainda sem internet. Verifique o Wi-Fi ou o cabo.", "error")
                            }
                        }
                    }
                    "contact" -> app.showSupportContact()
                }
            }, null)
        } else {
            if (current.controlsVisible && current.nextUp == null) {
                val contentKey = vodKey(current.key)
                PlayerControls(
                    item, current, ScrubAction(controller.scrub),
                    togglePause,
                    { seconds: Double ->
                        val s = state.value
                        state.value = VodState.copy(s, 0.0, (s.pos + seconds / 60.0).coerceIn(0.0, s.durationMin), false, false, null, 0, 123)
                        if (session != null) controller.seekTo(state.value.pos)
                    },
                    togglePause,
                    { resetIdle(); app.showTrackOptions() },
                    { resetIdle(); app.showAspectOptions(contentKey) },
                    app.aspectStore.modeFor(contentKey).label(),
                    { if (episode != null) app.setEpisodesPanel(EpisodesPanelState(episode.series.id, episode.episode.season)) },
                    { state.value.next?.let { reopen(app, state, it) } },
                )
            }
            val next = current.next
            val countdown = current.countdown
            if (countdown != null && next != null && panel == null) {
                showEpisodeInfo(app, next, countdown, { reopen(app, state, next) }, {
                    focusKey.value = "pl:pp"
                    state.value = VodState.copy(state.value, 0.0, 0.0, false, true, null, 0, 15)
                })
            }
            if (panel != null && episode != null) {
                val view by remember(route.key, panel, episode.series) {
                    derivedStateOf { EpisodesPanelBuilder.build(app, panel, episode) }
                }
                // Closing the panel (or picking the episode playing) brings the controls back on the episodes button.
                val close = {
                    app.setEpisodesPanel(null)
                    showControls(focusKey, state, "pl:eps")
                }
                ChannelOptionsKt.showEpisodePanel(
                    app, view,
                    { season: Any? ->
                        val open = app.episodesPanel.value
                        app.setEpisodesPanel(if (open != null) EpisodesPanelState.copyWithSeason(open, (season as Int).coerceIn(1, maxOf(1, view.seasons))) else null)
                    },
                    { key: Any? -> if (key == route.key) close() else reopen(app, state, key as String) },
                    { close() },
                    currentComposer as w.f0_2, 64,
                )
            }
        }
    }
}
