package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.animation.Back
import app.animation.Cancel
import app.animation.Direction
import app.animation.DirectionKey
import app.animation.KeyPhase
import app.animation.Noop
import app.animation.RemoteAction
import app.animation.RemoteKey
import app.animation.Select
import app.channels.ChannelSyncTask
import app.channels.InfoDisplay
import app.channels.PlayerState
import app.focus.LocalFocusEngine
import app.focus.ScreenActions
import app.pin.AuthViewModel
import app.playback.AppController
import app.playback.PlaybackMode
import app.playback.StreamInfo
import app.playback.ViewActions
import app.sync.TaskDispatcher
import app.sync2.TvVideoController
import app.ui.EventHandler
import app.ui.LoadFileCoroutine
import app.ui.PlayerFrameContent
import app.ui.PlayerStateLambda
import app.ui.PlayerViewModel
import app.vector.handlePlaybackSelectionKey
import kotlinx.coroutines.launch

/**
 * The live player (PlayerRoute, the "Ao vivo" channel list route and a StreamInfo tap): the channel tuned last
 * (route's channel for StreamInfo), played by the screen's PlayerViewModel, which registers as the session's
 * playback controller while the screen shows. The frame is the first-commit PlayerFrameContent. Keys: CH+/CH-
 * (and the arrows when the remote's arrows zap) change channel, digits type a channel number (tuned 1.5 s after
 * the last one), OK opens the mini player full screen or toggles the info band (its control row, and the mini
 * display's programme overlay, take OK while one of their buttons has the focus; Back opens the mini display full
 * screen), play/pause pauses live, left/right with the band hidden scrub along the
 * time-shift (scrubKey).
 */
@Composable
internal fun LivePlayerScreen(app: AuthViewModel, route: StreamInfo?) {
    val scope = rememberCoroutineScope()
    val holder = remember {
        val start = route ?: StreamInfo(startChannel(app), PlaybackMode.Live, null, 0.0)
        w.a1_2(TaskDispatcher(5, start).compute(), structuralEqualityPolicy())
    }
    val controller = remember { PlayerViewModel(AppController(app), holder, scope) }
    DisposableEffect(controller) {
        EventHandler(controller, 1).a(this) as DisposableEffectResult
    }
    // The spinner shows while the session's player loads the state's source.
    val loading = remember { w.a1_2(false, structuralEqualityPolicy()) }
    LaunchedEffect(controller) {
        snapshotFlow { controller.isLoading() }.collect { loading.value = it }
    }
    val engine = LocalFocusEngine.current
    AppScreen(app, ScreenActions("player", null, { liveKey(app, controller, it, engine.focusedKey) }, { liveBack(app, controller) })) {
        Box(Modifier.fillMaxSize()) {
            val session = app.getPlayerInstance()
            val info = (session as? TvVideoController)?.getPlayerState()
            // Failed on the screen limit: the subscription screen asks for a slot, the retry waits there.
            w.q_2.e(LoadFileCoroutine({ controller.applyPlayback(1200L, false) }, info, controller, app, null, 0), info, currentComposer as w.f0_2)
            PlayerFrameContent(
                app, controller, controller.currentChannel(), info, session, controller.getState(),
                controller.availability(), controller.nextProgram(), controller.isPlayable(), loading,
            ).d(q.q_2.a, currentComposer as w.f0_2, 0)
        }
    }
}

/**
 * The channel the player opens on: the adult channel tuned while its group is open (or opened behind its lock panel),
 * else the one tuned last (every way into the player tunes its channel first).
 */
private fun startChannel(app: AuthViewModel): Int =
    app.adultControl.tunedAdultChannel.value
        ?: app.profileState().lastChannel
        ?: app.zappingChannels().firstOrNull()?.number ?: 1

private fun liveKey(app: AuthViewModel, controller: PlayerViewModel, event: KeyEvent, focused: String?): Boolean {
    // A dialog over the player (a PIN, the channel options, ...) takes the keys itself.
    if (controller.isOverlaySuppressed()) {
        return false
    }
    if (scrubKey(controller, event)) {
        return true
    }
    if (event.type != KeyEventType.KeyDown) {
        return false
    }
    val state = controller.getState()
    when (event.key) {
        Key.ChannelUp -> controller.zap(1)
        Key.ChannelDown -> controller.zap(-1)
        Key.DirectionUp -> if (app.zapArrows()) controller.zap(1) else return false
        Key.DirectionDown -> if (app.zapArrows()) controller.zap(-1) else return false
        Key.MediaPlayPause, Key.MediaPlay, Key.MediaPause -> controller.action("pp")
        Key.Menu -> PlayerStateLambda(controller, 5).b()
        Key.DirectionCenter, Key.Enter, Key.NumPadEnter ->
            // A control of the info band or of the mini display's programme overlay that has the focus takes OK itself.
            if (focused?.startsWith("pl:") == true) {
                return false
            } else if (state.overlay == InfoDisplay.Info) {
                controller.hideOverlay()
            } else {
                controller.showOverlay(InfoDisplay.Info)
            }
        else -> {
            val digit = digitOf(event.key) ?: return false
            controller.setState(PlayerState.copy(state, 0, null, null, 0.0, false, null, state.digits + digit, false,
                0.0, null, false, 0, null, 0x1FBF))
            controller.secondaryJob?.cancel()
            controller.secondaryJob = controller.scope.launch { ChannelSyncTask(0, controller).invoke() }
        }
    }
    return true
}

/** Back from the mini display opens the player full screen, as OK on the mini player does; elsewhere it leaves the player. */
private fun liveBack(app: AuthViewModel, controller: PlayerViewModel): Any? =
    if (controller.getState().overlay == InfoDisplay.Mini) controller.showOverlay(InfoDisplay.Info) else ViewActions(app, 9).invoke(RemoteAction.Pop)

/**
 * Left and right scrub along the timeline (the controller's scrubLimiter, through the first-commit key handler
 * handlePlaybackSelectionKey): while the info band is hidden (its control row takes the arrows) and the channel keeps
 * an archive window, a horizontal key starts a scrub one step from the live edge (or the time-shifted position);
 * further presses or holding move the target, OK commits it ("tl") and the player plays time-shifted from there.
 */
private fun scrubKey(controller: PlayerViewModel, event: KeyEvent): Boolean {
    val scrub = controller.scrubLimiter
    val code = when (event.key) {
        Key.DirectionLeft -> DirectionKey(Direction.Left)
        Key.DirectionRight -> DirectionKey(Direction.Right)
        Key.DirectionUp -> DirectionKey(Direction.Up)
        Key.DirectionDown -> DirectionKey(Direction.Down)
        Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> Select
        Key.Back -> Back
        Key.Escape -> Cancel
        else -> Noop
    }
    val phase = when {
        event.type == KeyEventType.KeyUp -> KeyPhase.Up
        event.nativeKeyEvent.repeatCount > 0 -> KeyPhase.Repeat
        else -> KeyPhase.Down
    }
    if (handlePlaybackSelectionKey(RemoteKey(code, phase), scrub) { controller.action("tl") }) {
        return true
    }
    val axis = when (event.key) {
        Key.DirectionLeft -> -1
        Key.DirectionRight -> 1
        else -> return false
    }
    if (phase != KeyPhase.Down || controller.getState().overlay == InfoDisplay.Info || !controller.canSeekBack()) {
        return false
    }
    scrub.onStep(axis, false)
    return true
}
