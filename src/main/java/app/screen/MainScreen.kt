@file:JvmName("MainScreen")

package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.animation.FocusEngine
import app.focus.LocalFocusEngine
import app.focus.ScreenActions
import app.pin.AuthViewModel
import app.pin.PinScreenContent
import app.pin.PinSyncJob
import app.pin.DialogLayer
import app.playback.CatalogRoute
import app.playback.ChannelListRoute
import app.playback.CodeLogin2
import app.playback.DetailsRoute
import app.playback.DownloadsRoute
import app.playback.EditProfileRoute
import app.playback.GuideRoute
import app.playback.HomeRoute
import app.playback.LoginCompleted
import app.playback.LoginRequired
import app.playback.LoginRoute
import app.playback.PlayerRoute
import app.playback.ProfilesRoute
import app.playback.RecordingsRoute
import app.playback.SearchRoute
import app.playback.SettingsRoute
import app.playback.SubscriptionRoute
import app.playback.AccountRoute
import app.playback.Route
import app.playback.SplashRoute
import app.playback.StartRoute
import app.playback.StreamInfo
import app.playback.TvSessionViewModel
import app.playback.VodRoute
import app.theme.ChannelInfo
import app.theme.HeroLocals
import app.theme.NavigationActions
import app.ui.ActionHolder
import app.ui.CatalogScreen
import app.ui.DetailsScreen
import app.ui.HomeScreen
import app.ui.LoginPanel
import app.ui.LoginScreenContent
import app.ui.codeForm
import app.task.ActionRunner
import app.ui.PlayRoute
import app.ui.ProfileEditScreen
import app.ui.ProfilesManageScreen
import app.ui.RecordingsContent
import app.ui.SearchPage
import app.ui.SettingsPage
import app.ui.SubscriptionPage
import app.ui.SplashScreen
import app.ui.UpdatePrompt
import app.ui.indexOfChannel
import app.ui.loginConfig
import app.ui.recordingRows
import app.ui.renderGuideScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The root screen: the screen of the navigator's current entry, full size. Each entry gets its own focus
 * engine (keyed on the entry's id), so the focus keys of a screen left behind do not answer the next one.
 * The session's model is the app's AuthViewModel, which the screens take.
 */
@Composable
fun render(model: TvSessionViewModel) {
    val app = model as AuthViewModel
    val entry = model.navigator.getCurrent()
    Box(Modifier.fillMaxSize()) {
        key(entry.entryId) {
            val engine = remember { FocusEngine(model.scope) }
            CompositionLocalProvider(LocalFocusEngine provides engine) {
                // The entry's screen (PinScreenContent): the theme's background, the entry provided as
                // RouteRules.routeFlow, the route's screen (routeScreen) and the entry's EntryEffect.
                PinScreenContent(entry, app, 0).f(currentComposer, 0)
                MainMenu(app)
                // The open PIN dialog or message stands over the screen.
                DialogLayer(app)
                // The update prompt stands over both, with the screen's focus engine.
                UpdatePrompt(app)
            }
        }
        // The view model's watchers run again whenever what they read changes: provider errors, the update
        // prompt and a pending provider update (PinSyncJob's phases).
        LaunchedEffect(model.startupError.value, entry.route, block = watcher(app, 0))
        val update = model.updater?.stateFlow?.collectAsState()?.value
        LaunchedEffect(update, entry.route, block = watcher(app, 1))
        LaunchedEffect(update, block = watcher(app, 2))
    }
}

/** The screen of a route, as PinScreenContent shows it for the current entry. A route without a screen here shows nothing. */
@Composable
fun routeScreen(route: Route, app: AuthViewModel) {
    when (route) {
        is SplashRoute -> SplashScreen(app)
        is HomeRoute -> HomeScreen(app)
        is GuideRoute -> renderGuideScreen(app)
        is CatalogRoute -> CatalogScreen(route, app)
        is DetailsRoute -> DetailsScreen(route, app)
        is VodRoute -> PlayRoute(route, app)
        is StartRoute -> ProfilesManageScreen(route, app)
        is ProfilesRoute -> ProfilesManageScreen(route, app)
        // A completed sign-in leads to the profile picker.
        is LoginCompleted -> ProfilesManageScreen(route, app)
        is ui.HomeScreen -> HomeScreen(app)
        // The sign-in: the password form, the code form, or (LoginRequired) the choice of ways.
        is LoginRoute -> LoginScreen(app, "senha")
        is CodeLogin2 -> LoginScreen(app, "codigo")
        is LoginRequired -> LoginScreen(app, null)
        is RecordingsRoute -> RecordingsScreen(route, app)
        is SearchRoute -> SearchPage(app)
        is SettingsRoute -> SettingsPage(route, app)
        is EditProfileRoute -> ProfileEditScreen(route, app)
        is PlayerRoute -> LivePlayerScreen(app, null)
        is ChannelListRoute -> ChannelListScreen(app)
        is StreamInfo -> LivePlayerScreen(app, route)
        is DownloadsRoute -> DownloadsScreen(app)
        is SubscriptionRoute, is AccountRoute -> SubscriptionPage(app)
        // No screen for these yet (only inner bodies, or nothing):
        // PIN route, access, intro, channel info (ShowChannelAction), default, guide-section title.
        else -> Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun watcher(app: AuthViewModel, phase: Int) = PinSyncJob(app, null, phase) as suspend CoroutineScope.() -> Unit

/**
 * The sign-in screen: with way "senha" the user and password form (LoginPanel), with "codigo" the login code
 * form, with null the choice of ways (LoginScreenContent: the phone first, whose pairing runs while it is
 * shown). Back on an emptied form leads to the choice (ActionRunner kind 5). The remote's back and digit keys
 * reach a form through its key hooks (keys): back goes to keys.checker first (true: handled, e.g. a character
 * deleted), a digit to keys.handler; what the hooks leave goes on as usual.
 */
@Composable
private fun LoginScreen(app: AuthViewModel, way: String?) {
    val keys = remember { ActionHolder() }
    val engine = LocalFocusEngine.current
    val leave = remember(app, engine, way) { ActionRunner(app, engine, way, 5) }
    // The form starts on its first field: the provider when LoginPanel shows it, else the user.
    val first = when {
        way == null -> "qr:code"
        way == "codigo" -> "code:submit"
        app.loginConfig != null && !app.hasFixedProvider() -> "login:provider"
        else -> "login:user"
    }
    AppScreen(app, ScreenActions("login", first, { remoteKey(keys, it) })) {
        when (way) {
            null -> {
                val colors = HeroLocals.palette.a.current as ChannelInfo
                val styles = HeroLocals.typography.a.current as NavigationActions
                Box(Modifier.fillMaxSize()) {
                    LoginScreenContent(app, null, colors, styles, engine, keys).invoke(this, currentComposer, 0)
                }
            }
            "codigo" -> codeForm(app, leave, Modifier, keys)
            else -> LoginPanel(app, leave, Modifier, keys)
        }
    }
}

private fun remoteKey(keys: ActionHolder, event: KeyEvent): Boolean {
    if (event.type != KeyEventType.KeyDown) {
        return false
    }
    if (event.key == Key.Back || event.key == Key.Escape) {
        return keys.checker.invoke() as Boolean
    }
    val digit = digitOf(event.key) ?: return false
    return keys.handler.invoke(digit) as Boolean
}

internal fun digitOf(key: Key): Int? = when (key) {
    Key.Zero, Key.NumPad0 -> 0
    Key.One, Key.NumPad1 -> 1
    Key.Two, Key.NumPad2 -> 2
    Key.Three, Key.NumPad3 -> 3
    Key.Four, Key.NumPad4 -> 4
    Key.Five, Key.NumPad5 -> 5
    Key.Six, Key.NumPad6 -> 6
    Key.Seven, Key.NumPad7 -> 7
    Key.Eight, Key.NumPad8 -> 8
    Key.Nine, Key.NumPad9 -> 9
    else -> null
}

/**
 * The recorded programmes of the route's channel ("Programas gravados"): the guide's recordings view on its own,
 * opened on that channel; a channel picked in its list shows that channel's recordings.
 */
@Composable
private fun RecordingsScreen(route: RecordingsRoute, app: AuthViewModel) {
    val recordings = remember { app.recordingRows() }
    val picked = remember(route) { mutableIntStateOf(app.catalog().indexOfChannel(route.channel)) }
    AppScreen(app, ScreenActions("recordings", "gdr:ch:" + route.channel)) {
        RecordingsContent(app, recordings, picked.intValue, { picked.intValue = it }) {}
    }
}
