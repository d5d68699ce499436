package app.sync2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.SwitchLambda

/**
 * The player's surface host: SurfaceHost puts the video window (HoleView) behind the screen,
 * SurfaceVideo marks the area of the screen the video shows in (HoleElement), so the window
 * follows it.
 */
object PlayerOverlay {
    @JvmStatic
    @Composable
    fun SurfaceHost(selector: FormatSelector) {
        val factory = SwitchLambda(15, selector)
        AndroidView(factory = { context -> factory.invoke(context) as HoleView }, modifier = Modifier.fillMaxSize())
    }

    /** The video area; active says whether it shows now. aspect and mode are read by the layout around it. */
    @JvmStatic
    @Composable
    fun SurfaceVideo(selector: FormatSelector, modifier: Modifier, aspect: () -> Any?, mode: () -> Any?, active: Boolean) {
        Box(modifier.then(HoleElement(selector, active)))
    }

    /** The index of the first name equal to name (ignoring case), or null. */
    @JvmStatic
    fun indexOfLanguage(name: String?, names: List<*>): Int? {
        if (name == null) return null
        val index = names.indexOfFirst { it is String && it.equals(name, ignoreCase = true) }
        return if (index < 0) null else index
    }
}
