package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.animation.FocusEngine
import app.animation.RemoteAction
import app.cards.FocusButton
import app.focus.LocalFocusEngine
import app.focus.ScreenActions
import app.guide.ui.Banner
import app.keyboard.ButtonStyle
import app.pin.AuthViewModel
import app.playback.ProgramMode
import app.playback.RouteRules
import app.playback.ScreenTracker
import app.playback.TvSessionViewModel
import app.playback.ViewActions
import app.theme.LocalAppColors
import app.widgets.AppIcon

/**
 * The shell of a screen: a full-size box that holds the screen's focus root, sees every key first through the
 * screen's own handler (actions.onKey, true: consumed) and takes Back when nothing below consumed it
 * (actions.onBack, else the navigator goes back; an open overlay item keeps Back for itself). The first focus
 * goes to focusKey (else actions.focusKey) once the screen is not loading. track is the tracking kind of the
 * screen once its content is shown (null while loading): the screen is then recorded by ScreenTracker.
 */
@Composable
fun AppScreen(
    app: TvSessionViewModel,
    actions: ScreenActions,
    track: String? = null,
    focusKey: String? = null,
    content: @Composable () -> Unit,
) {
    val engine = LocalFocusEngine.current
    val root = remember { FocusRequester() }
    val entryId = app.navigator.getCurrent().entryId
    val firstFocus = focusKey ?: actions.focusKey
    DisposableEffect(engine, root) {
        engine.holder = root
        onDispose {
            if (engine.holder === root) {
                engine.holder = null
            }
        }
    }
    LaunchedEffect(actions.screen, firstFocus, actions.loading) {
        // A key not placed yet stays pending in the engine; until it is, the root holds focus so Back works.
        val moved = !actions.loading && firstFocus != null && !engine.hasFocus && engine.requestFocus(firstFocus)
        if (!moved && !engine.hasFocus) {
            root.requestFocus()
        }
    }
    LaunchedEffect(track, entryId) {
        if (track != null) {
            ScreenTracker.track(ScreenTracker.labelFor(actions.screen, track), entryId)
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .testTag("screen:" + actions.screen)
            .onPreviewKeyEvent { event -> actions.onKey?.invoke(event) == true }
            .onKeyEvent { event -> onRemoteKey(event, engine, actions, app) }
            .focusRequester(root)
            .focusable(),
    ) {
        content()
        (actions.banner as? Banner)?.let { StatusBanner(app, actions.screen, it) }
    }
}

/**
 * A screen's status banner (statusBannerOf) over its content: icon, title, message and its actions as buttons keyed
 * "err:" + id, the primary one first in tone; retry reloads the screen's page, settings opens the network settings.
 */
@Composable
private fun StatusBanner(app: TvSessionViewModel, screen: String, banner: Banner) {
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxSize().background(colors.background), contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AppIcon(banner.icon, 36.dp, filled = true, tint = colors.textMuted)
            Text(banner.title, color = colors.text)
            Text(banner.message, color = colors.textMuted)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for ((id, label, primary) in banner.actions) {
                    FocusButton("err:$id", label, {
                        when (id) {
                            "retry" -> app.mode.set(ProgramMode.entries.firstOrNull { it.name.equals(screen, true) } ?: ProgramMode.Home)
                            "settings" -> app.networkSettings()
                        }
                    }, tone = if (primary) ButtonStyle.Primary else ButtonStyle.Secondary)
                }
            }
        }
    }
}

/**
 * The remote's Back and Menu as the app's RemoteAction: on a root route (home) Back asks to exit (a screen there with
 * its own back, the profile lock, runs it) and Menu opens the menu (FocusMenu); elsewhere Back runs the screen's own
 * back, else pops the route. ViewActions' default kind runs the action.
 */
private fun onRemoteKey(event: KeyEvent, engine: FocusEngine, actions: ScreenActions, app: TvSessionViewModel): Boolean {
    val root = RouteRules.isRootRoute(app.navigator.getCurrent().route)
    val action = when (event.key) {
        Key.Back, Key.Escape -> if (root && actions.onBack == null) RemoteAction.AskExit else RemoteAction.Pop
        Key.Menu -> if (root) RemoteAction.FocusMenu else return false
        else -> return false
    }
    if (event.type != KeyEventType.KeyDown || engine.isLocked()) {
        return false
    }
    val onBack = actions.onBack
    if (action == RemoteAction.FocusMenu) {
        app.menuOpen.value = true
    } else if (onBack != null && action == RemoteAction.Pop) {
        onBack()
    } else {
        ViewActions(app as AuthViewModel, 9).invoke(action)
    }
    return true
}

/** The AppScreen shell under the names the catalog and details screens pass it by: spec, trackFor, background. */
@Composable
fun AppCoreContent(
    app: TvSessionViewModel,
    spec: ScreenActions,
    trackFor: String? = null,
    background: @Composable () -> Unit,
) = AppScreen(app, spec, trackFor, content = background)

/**
 * Back for a screen with a focus region: while focus is outside the region of keys starting with prefix, back
 * moves focus into it (to prefix + the id target() gives, or the region's first registered key); from inside
 * the region, or with no region placed, the navigator goes back.
 */
@Suppress("UNUSED_PARAMETER")
fun focusRestoreAction(
    app: TvSessionViewModel,
    state: Any?,
    engine: FocusEngine,
    target: () -> Any?,
    prefix: String,
): () -> Unit = {
    val id = target()
    val key = if (id is String) prefix + id else engine.nodeMap.keys.firstOrNull { it.startsWith(prefix) }
    val focused = engine.focusedKey
    val inRegion = focused != null && focused.startsWith(prefix)
    if (!inRegion && key != null && engine.nodeMap.containsKey(key)) {
        engine.requestFocus(key)
    } else {
        app.navigator.goBack()
    }
}

/** Back for a screen without a focus region: the navigator goes back. */
@Suppress("UNUSED_PARAMETER")
fun loadRetryAction(app: TvSessionViewModel, state: Any?, replace: Boolean): () -> Unit = {
    app.navigator.goBack()
}
