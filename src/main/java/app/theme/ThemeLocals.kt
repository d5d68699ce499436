package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/*
 * The theme as the Kotlin screens read it: the palette and typography that HeroLocals provides, with Compose
 * Colors, Shapes and TextStyles in place of the packed longs and R8 holders of the Java screens. Each local is
 * read from the same HeroLocals local, so both halves see one theme.
 */

/**
 * The colour set and its palette as the Kotlin screens read them: a ThemeColors (the same colours as the
 * provided one) whose colours are Compose Colors, hiding the packed longs of the Java fields, plus the palette's
 * roles under the Kotlin screens' names. copy gives a set with other base colours (TvGuideKt.themeFor).
 */
class ScreenColors private constructor(
    given: ChannelInfo?,
    base: ThemeColors,
    shapes: ThemeShapes,
    backgroundArgb: Int,
    accentArgb: Int,
    background: Long,
    surface: Long,
    surfaceVariant: Long,
    surfaceHigh: Long,
    accent: Long,
    accentTint: Long,
    accentText: Long,
    accentMuted: Long,
) : ThemeColors(backgroundArgb, base.textArgb, accentArgb, background, surface, surfaceVariant, surfaceHigh,
    base.text, accent, accentTint, accentText, accentMuted) {

    /** The palette: the provided one, or for a copy the palette made from the copy. */
    val palette: ChannelInfo = given ?: ChannelInfo(this, shapes)

    constructor(palette: ChannelInfo) : this(palette, palette.colors, palette.shapes, palette.colors.backgroundArgb,
        palette.colors.accentArgb, palette.colors.background, palette.colors.surface, palette.colors.surfaceVariant,
        palette.colors.surfaceHigh, palette.colors.accent, palette.colors.accentTint, palette.colors.accentText,
        palette.colors.accentMuted)

    // The colour set's colours.
    val background: Color get() = color(super.background)
    val surface: Color get() = color(super.surface)
    val surfaceVariant: Color get() = color(super.surfaceVariant)
    val surfaceHigh: Color get() = color(super.surfaceHigh)
    val card: Color get() = color(super.card)
    val text: Color get() = color(super.text)
    val accent: Color get() = color(super.accent)
    val accentTint: Color get() = color(super.accentTint)
    val accentText: Color get() = color(super.accentText)
    val accentMuted: Color get() = color(super.accentMuted)
    val onAccent: Color get() = color(super.onAccent)
    val primary: Color get() = color(super.primary)
    val iconTint: Color get() = color(super.iconTint)
    val highlight: Color get() = color(super.highlight)
    val progressColor: Color get() = color(super.progressColor)
    val channelOverlay: Color get() = color(super.channelOverlay)

    // The palette's roles.
    val primaryText: Color get() = color(palette.text)
    val secondary: Color get() = color(palette.textSecondary)
    val secondaryText: Color get() = color(palette.textSecondary)
    val textSecondary: Color get() = color(palette.textSecondary)
    val muted: Color get() = color(palette.mutedText)
    val textMuted: Color get() = color(palette.mutedText)
    val faint: Color get() = color(palette.border)
    val border: Color get() = color(palette.border)
    val indicator: Color get() = color(palette.accent)
    val backdrop: Color get() = color(super.channelOverlay)
    val fieldBackground: Color get() = color(super.surfaceVariant)
    val rowBackground: Color get() = color(super.surface)
    val tabBackground: Color get() = color(super.surfaceVariant)
    val selectedBackground: Color get() = color(palette.selectedBackground)
    val selectedText: Color get() = color(palette.selectedText)
    val fieldShape: Shape get() = palette.shapes.primary().a
    val shapes: ScreenShapes get() = ScreenShapes(palette.shapes)

    /** This set with other base colours; the palette roles follow them. */
    fun copy(
        background: Color = this.background,
        surface: Color = this.surface,
        surfaceVariant: Color = this.surfaceVariant,
        surfaceHigh: Color = this.surfaceHigh,
        accent: Color = this.accent,
        accentTint: Color = this.accentTint,
        accentText: Color = this.accentText,
        accentMuted: Color = this.accentMuted,
    ): ScreenColors = ScreenColors(null, this, palette.shapes, background.toArgb(), accent.toArgb(), packed(background),
        packed(surface), packed(surfaceVariant), packed(surfaceHigh), packed(accent), packed(accentTint),
        packed(accentText), packed(accentMuted))

    override fun equals(other: Any?): Boolean = other is ScreenColors && other.palette == palette

    override fun hashCode(): Int = palette.hashCode()

    companion object {
        /** The Compose Color of a packed colour long. */
        fun color(packed: Long): Color = Color(packed.toULong())

        /** The packed colour long of a Compose Color. */
        fun packed(color: Color): Long = color.value.toLong()

        /** The set for a colour set: itself if it is one, else a view of its default palette. */
        fun of(colors: ThemeColors): ScreenColors = colors as? ScreenColors ?: ScreenColors(ChannelInfo(colors))
    }
}

/** The palette's corner shapes: badge for small rounded marks, pill for fully rounded ends. */
class ScreenShapes(val shapes: ThemeShapes) {
    fun badge(): Shape = shapes.rounded().a

    fun card(): Shape = shapes.card().a

    fun field(): Shape = shapes.primary().a

    fun pill(): Shape = RoundedCornerShape(50)

    override fun equals(other: Any?): Boolean = other is ScreenShapes && other.shapes == shapes

    override fun hashCode(): Int = shapes.hashCode()
}

/**
 * The typography: a style of a size in the design's half-dp units (24 is 12 sp) and a weight, in the theme's
 * text colour, in the sans-serif family (as NavigationActions.style).
 */
class ScreenTypography(val textColor: Color) {
    fun style(size: Int, weight: FontWeight?): TextStyle =
        TextStyle(color = textColor, fontSize = (size / 2f).sp, fontWeight = weight ?: FontWeight.Normal,
            fontFamily = FontFamily.SansSerif)

    fun style(size: Int, weight: z1.s_2?): TextStyle = style(size, weight?.real)

    /** style, as the guide's empty states name it. */
    fun version(size: Int, weight: z1.s_2?): TextStyle = style(size, weight?.real)

    fun text(size: Int, weight: FontWeight?): TextStyle = style(size, weight)

    fun body(size: Int, weight: FontWeight? = FontWeight.Normal): TextStyle = style(size, weight)

    fun label(size: Int, weight: FontWeight? = FontWeight.Medium): TextStyle = style(size, weight)

    fun size(size: Int): TextStyle = style(size, FontWeight.Normal)

    fun weighted(size: Int, weight: FontWeight?): TextStyle = style(size, weight)

    /** A heading: size in bold (the player's title). */
    fun heading(size: Int): TextStyle = style(size, FontWeight.Bold)

    /** A display title: size in bold. */
    fun display(size: Int): TextStyle = style(size, FontWeight.Bold)

    /** The hero's title: 72 (36 sp) in extra-bold. */
    val heroTitle: TextStyle get() = style(72, FontWeight.ExtraBold)

    override fun equals(other: Any?): Boolean = other is ScreenTypography && other.textColor == textColor

    override fun hashCode(): Int = textColor.hashCode()
}

/** A background the login screen draws: an image from a URL. */
sealed interface BackgroundSpec

/** A background image at url. */
data class ImageBackgroundSpec(val url: String) : BackgroundSpec

/**
 * The look of the login screen and fields: the shapes, the background (none: the gradient of the colour set)
 * and the border of a focused field, the accent.
 */
class AppTheme(val colors: ScreenColors, val loginBackground: BackgroundSpec? = null) {
    val shapes: ScreenShapes get() = colors.shapes
    val focusBorder: Color get() = colors.accent

    /** The style of a focus panel: the palette's corner shapes. */
    val panelStyle: ThemeShapes get() = colors.palette.shapes

    override fun equals(other: Any?): Boolean =
        other is AppTheme && other.colors == colors && other.loginBackground == loginBackground

    override fun hashCode(): Int = colors.hashCode() * 31 + loginBackground.hashCode()
}

/** The live red of the guide (a program airing now, the live chip). */
val LiveRed: Color = Color(0xFFE53935)

/** The border of a field whose input was refused: the live red. */
fun errorBorderColor(colors: ScreenColors): Color = LiveRed

/** A CSS colour (as ColorParser.parse) as a Compose Color; one that does not parse: Color.Unspecified. */
fun parseCssColor(text: String): Color = ScreenColors.color(ColorParser.parse(text))

/** The style with tabular (fixed-width) digits, so clocks and counters don't jitter. */
fun tabularDigits(style: TextStyle): TextStyle = style.copy(fontFeatureSettings = "tnum")

/** tabularDigits, as the guide's clocks name it. */
fun tabularNumbers(style: TextStyle): TextStyle = tabularDigits(style)

@JvmName("tabularNumbersOf")
fun TextStyle.tabularNumbers(): TextStyle = tabularDigits(this)

/** The style with a soft dark shadow under the text, for text over artwork. */
fun withTextShadow(style: TextStyle): TextStyle =
    style.copy(shadow = Shadow(Color(0x99000000), Offset(0f, 1f), 4f))

/** A corner radius in the design's half-dp units (1005 is wider than any control: fully rounded ends). */
fun ScaledCorner(size: Int): Dp = Dp(size / 2f)

/** Reserves height for the content even when it is shorter (a title row keeps its place while it loads). */
fun Modifier.reservedHeight(height: Dp): Modifier = layout { measurable, constraints ->
    val minHeight = height.roundToPx().coerceIn(constraints.minHeight, constraints.maxHeight)
    val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
    layout(placeable.width, maxOf(placeable.height, minHeight)) { placeable.place(0, 0) }
}

/** Lays the content out at exactly the given height (one line of text at a fixed line height). */
fun Modifier.fixedLineHeight(height: Dp): Modifier = layout { measurable, constraints ->
    val px = height.roundToPx().coerceIn(constraints.minHeight, constraints.maxHeight)
    val placeable = measurable.measure(constraints.copy(minHeight = px, maxHeight = px))
    layout(placeable.width, px) { placeable.place(0, 0) }
}

/** The palette HeroLocals provides. */
val currentPalette: ChannelInfo
    @Composable @ReadOnlyComposable get() = HeroLocals.palette.a.current as ChannelInfo

/** The colour roles, read from the provided palette. */
object LocalAppColors {
    val current: ScreenColors
        @Composable @ReadOnlyComposable get() = ScreenColors(currentPalette)
}

/** The typography, read from the provided typography's text colour. */
object LocalAppTypography {
    val current: ScreenTypography
        @Composable @ReadOnlyComposable get() =
            ScreenTypography(ScreenColors.color((HeroLocals.typography.a.current as NavigationActions).textColor))
}

// The same colour roles and typography under the other names the screens read them by.
object LocalThemeColors {
    val current: ScreenColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

object LocalColors {
    val current: ScreenColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

object LocalPalette {
    val current: ScreenColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

object LocalInfo {
    val current: ScreenColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

object LocalResources {
    val current: ScreenColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

object LocalAccent {
    val current: ScreenColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

object LocalTypeScale {
    val current: ScreenTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
}

object LocalTypography {
    val current: ScreenTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
}

object LocalAppStyle {
    val current: ScreenTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
}

object Navigation {
    val current: ScreenTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
}

/** The login screen's look: the colour set's shapes, no background image, an accent focus border. */
object LocalAppTheme {
    val current: AppTheme
        @Composable @ReadOnlyComposable get() = AppTheme(LocalAppColors.current)
}

/** The look of a placeholder surface (artwork not there yet): diagonal stripes at angle degrees. */
object PlaceholderStyle {
    val angle: Float = 45f
}

/**
 * A striped placeholder where artwork or video will be: bands of first and second, each width wide, running
 * diagonally at the style's angle (a CSS repeating-linear-gradient of the two colours).
 */
fun Modifier.placeholderSurface(first: Color, second: Color, width: Dp, style: PlaceholderStyle): Modifier =
    drawBehind {
        drawRect(first)
        val band = width.toPx()
        if (band <= 0f) return@drawBehind
        clipRect {
            rotate(style.angle, center) {
                val reach = size.width + size.height
                var x = center.x - reach
                while (x < center.x + reach) {
                    drawRect(second, Offset(x + band, center.y - reach), Size(band, 2 * reach))
                    x += 2 * band
                }
            }
        }
    }

/** placeholderSurface for the Java screens (FontFamilies): packed colours and a width in dp. */
fun stripedSurface(modifier: Modifier, first: Long, second: Long, widthDp: Float, style: PlaceholderStyle): Modifier =
    modifier.placeholderSurface(ScreenColors.color(first), ScreenColors.color(second), Dp(widthDp), style)
