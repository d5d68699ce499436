package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.widgets.AppIcon

/** A named outlined icon of size in color (the theme's text colour when unspecified): app.widgets.AppIcon. */
@Composable
fun Glyph(name: String, size: Dp, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    AppIcon(name, size, modifier, false, color)
