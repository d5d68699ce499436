package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.icons.SymbolIcons

/** The named icon (app.icons.SymbolIcons.icon) under the name the channel logo content calls it by. */
object Icons {
    @JvmStatic
    @Composable
    fun icon(name: String, size: Float, modifier: Modifier? = null, filled: Boolean = false, tint: Long) =
        SymbolIcons.icon(name, size, modifier, filled, tint)
}
