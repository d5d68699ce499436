@file:JvmName("NavComposables")
@file:OptIn(InternalComposeApi::class)

package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Screen
import app.theme.LocalAppTypography

/*
 * The navigation chrome the Java screen frames draw: the bar along the top of a screen, the app's mark that
 * tells where one is, and the name of the route being shown.
 */

/** The route name (Route.name()) of the screen being shown, as the host provides it; null: not provided. */
val LocalCurrentRoute = staticCompositionLocalOf<String?> { null }

/**
 * The route name of the screen being shown; where the host provides none, the asking screen is the one shown,
 * so its own route. Read through the composer the Java frames hold.
 */
fun currentRoute(screen: Screen, composer: Composer): String =
    composer.consume(LocalCurrentRoute) ?: screen.route()

/** The bar along the top of a screen: full width, its content at the end. */
@Composable
fun topBar(modifier: Modifier? = null, content: @Composable () -> Unit) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = (96 / 2f).dp, vertical = (54 / 2f).dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/** The app's mark (its label) at the place modifier gives, tagged "route:" and the route of the screen shown. */
@Composable
fun routeIndicator(screen: Screen, modifier: Modifier) {
    val context = LocalContext.current
    val label = context.applicationInfo.loadLabel(context.packageManager).toString()
    Text(
        label,
        modifier.testTag("route:" + screen.route()),
        maxLines = 1,
        style = LocalAppTypography.current.style(44, FontWeight.Black),
    )
}
