@file:JvmName("MainScreen")

package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.animation.FocusEngine
import app.focus.LocalFocusEngine
import app.pin.AuthViewModel
import app.playback.CatalogRoute
import app.playback.DetailsRoute
import app.playback.GuideRoute
import app.playback.HomeRoute
import app.playback.ProfilesRoute
import app.playback.SplashRoute
import app.playback.StartRoute
import app.playback.TvSessionViewModel
import app.playback.VodRoute
import app.ui.CatalogScreen
import app.ui.DetailsScreen
import app.ui.HomeScreen
import app.ui.PlayRoute
import app.ui.ProfilesManageScreen
import app.ui.SplashScreen
import app.ui.renderGuideScreen

/**
 * The root screen: the screen of the navigator's current entry, full size. Each entry gets its own focus
 * engine (keyed on the entry's id), so the focus keys of a screen left behind do not answer the next one.
 * The session's model is the app's AuthViewModel, which the screens take. A route without a Kotlin screen here
 * (login, search, settings, recordings, ...) shows nothing.
 */
@Composable
fun render(model: TvSessionViewModel) {
    val app = model as AuthViewModel
    val entry = model.navigator.getCurrent()
    Box(Modifier.fillMaxSize()) {
        key(entry.entryId) {
            val engine = remember { FocusEngine(model.scope) }
            CompositionLocalProvider(LocalFocusEngine provides engine) {
                when (val route = entry.route) {
                    is SplashRoute -> SplashScreen(app)
                    is HomeRoute -> HomeScreen(app)
                    is GuideRoute -> renderGuideScreen(app)
                    is CatalogRoute -> CatalogScreen(route, app)
                    is DetailsRoute -> DetailsScreen(route, app)
                    is VodRoute -> PlayRoute(route, app)
                    is StartRoute -> ProfilesManageScreen(route, app)
                    is ProfilesRoute -> ProfilesManageScreen(route, app)
                    else -> Unit
                }
            }
        }
    }
}
