@file:JvmName("ScreenLocals")

package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.animation.GuideViews
import app.animation.ItemKind
import app.catalog.CatalogPage
import app.format.formatTime
import app.nav.LoadingLocals
import app.theme.LocalAppTypography
import app.theme.ScreenColors

/*
 * The locals and small pieces the Kotlin screens (GuideScreens) read by these names: motion and time formats,
 * the corner styles of cards and panels, the focusable card surface and its label.
 */

/** True where animations should stand still (LoadingLocals.reducedMotion, the Java screens' local). */
object LocalReduceMotion {
    val current: Boolean
        @Composable @ReadOnlyComposable get() = LoadingLocals.reducedMotion.a.current as Boolean
}

/** How the player prints a position or duration given in minutes ("M:SS", "H:MM:SS"). */
object LocalFormats {
    val current: (Double) -> String
        @Composable @ReadOnlyComposable get() = ::formatTime
}

/** Loads the posters of the catalog rows in view (and around them) ahead of showing them; none is provided by default. */
fun interface PosterPrefetcher {
    fun prefetch(catalog: CatalogPage, rows: IntRange)
}

val LocalPosterPrefetcher = staticCompositionLocalOf<PosterPrefetcher?> { null }

/** The corners of a surface: rounded at radius, or square. */
sealed interface CornerStyle {
    data class Rounded(val radius: Dp) : CornerStyle

    data object Square : CornerStyle
}

fun CornerStyle.toShape(): Shape = when (this) {
    is CornerStyle.Rounded -> RoundedCornerShape(radius)
    is CornerStyle.Square -> RectangleShape
}

/** The corner styles of the theme: card for cards and thumbnails, panel for panels. */
class ShapeTokens(val card: CornerStyle, val panel: CornerStyle)

/** The theme's corners (ThemeShapes: card radius 12dp, primary 8dp). */
object LocalShape {
    val current: ShapeTokens
        @Composable @ReadOnlyComposable get() = ShapeTokens(CornerStyle.Rounded(12.dp), CornerStyle.Rounded(8.dp))
}

/** Sizes of labels in the design's half-dp units (27 is 13.5 sp, the action buttons' label size). */
object TypeTokens {
    const val SizeBodyLarge: Int = 27
}

/** One line of label text at fontSize (half-dp units) and fontWeight. */
@Composable
fun Label(text: String, color: Color, fontSize: Int, fontWeight: FontWeight) {
    Text(text, color = color, maxLines = 1, style = LocalAppTypography.current.style(fontSize, fontWeight))
}

/** A focusable card surface of the given kind (a GuideViews panel) with Compose colours. */
@Composable
fun Card(
    key: String,
    kind: ItemKind,
    modifier: Modifier = Modifier,
    background: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    focusGroup: String? = null,
    description: String? = null,
    onClick: (() -> Unit)? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) = GuideViews.panel(
    key, kind, modifier, background = ScreenColors.packed(background), contentColor = ScreenColors.packed(contentColor),
    group = focusGroup, label = description, onClick = onClick, contentAlignment = contentAlignment, content = content,
)

/** A button of a dialog: its id goes to the dialog's onPick; primary is the focused style, others plain. */
fun DialogButton(id: String, label: String, primary: Boolean = false): app.options.DialogButton =
    app.options.DialogButton(if (primary) 8 else 12, id, label)

object ComposeUtils {
    /** An item of a list as a line of text. */
    @JvmStatic
    fun txt(item: Any?): CharSequence = item.toString()
}

/** The opening splash surface: its id (focus key and test tag) and what OK does on it. */
class Splash(val id: String, val onClick: () -> Unit)
