package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.widgets.AppIcon

/*
 * A named icon (a Material symbol name such as "mic") for the Java screens, under the names they call it by:
 * size in dp, tint a packed colour (Color.Unspecified: the theme's text colour), filled or outlined. It is
 * app.widgets.AppIcon.
 */

object SymbolIcons {
    @JvmStatic
    @Composable
    fun icon(name: String, size: Float, modifier: Modifier? = null, filled: Boolean = false, tint: Long) =
        AppIcon(name, Dp(size), modifier ?: Modifier, filled, Color(tint.toULong()))
}

object SymbolIcon {
    @JvmStatic
    @Composable
    fun render(name: String, size: Float, modifier: Modifier? = null, filled: Boolean = false, tint: Long) =
        SymbolIcons.icon(name, size, modifier, filled, tint)
}

object Symbols {
    @JvmStatic
    @Composable
    fun Icon(name: String, size: Float, modifier: Modifier? = null, filled: Boolean = false, tint: Long) =
        SymbolIcons.icon(name, size, modifier, filled, tint)
}
