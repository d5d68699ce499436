package app.theme

import androidx.compose.ui.graphics.Color

/** A colour as red, green, blue and alpha fractions (0 to 1), for the guide's colour rules. */
data class RgbaColor(val red: Double, val green: Double, val blue: Double, val alpha: Double = 1.0) {
    /** The colour as an ARGB int, each channel rounded to 0..255. */
    fun toArgb(): Int =
        (channel(alpha) shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue)

    companion object {
        private fun channel(value: Double): Int = Math.round(value.coerceIn(0.0, 1.0) * 255).toInt()

        /** The colour of an ARGB int. */
        fun fromArgb(argb: Int): RgbaColor = RgbaColor(
            (argb shr 16 and 0xff) / 255.0,
            (argb shr 8 and 0xff) / 255.0,
            (argb and 0xff) / 255.0,
            (argb ushr 24 and 0xff) / 255.0,
        )

        /** color at the given alpha. */
        fun withAlpha(color: RgbaColor, alpha: Double): RgbaColor = color.copy(alpha = alpha)
    }
}

/** The colour rules on RgbaColors: CSS parsing, WCAG contrast and mixing (as ColorParser does on ARGB ints). */
object ColorMath {
    /** A CSS colour (see ColorParser.parseArgb); one that does not parse is refused. */
    fun parse(text: String): RgbaColor =
        RgbaColor.fromArgb(requireNotNull(ColorParser.parseArgb(text)) { "not a colour: $text" })

    /** The WCAG contrast ratio of two colours (1 to 21; alpha ignored). */
    fun contrast(first: RgbaColor, second: RgbaColor): Double = ColorParser.contrast(first.toArgb(), second.toArgb())

    /**
     * from moved toward to by fraction (0 gives from, 1 gives to; a negative fraction moves away from to), each
     * channel kept within 0..1, opaque.
     */
    fun mix(from: RgbaColor, to: RgbaColor, fraction: Double): RgbaColor = RgbaColor(
        (from.red + (to.red - from.red) * fraction).coerceIn(0.0, 1.0),
        (from.green + (to.green - from.green) * fraction).coerceIn(0.0, 1.0),
        (from.blue + (to.blue - from.blue) * fraction).coerceIn(0.0, 1.0),
    )
}

/**
 * Fixed colours of the default theme, for the places that draw them outside the provided palette: the accent,
 * the label on a channel logo, the fill and outline drawn behind a card, and the scrim behind side panels.
 */
object Palette {
    @JvmField val accent: Long = ThemeCatalog.DEFAULT.accent
    @JvmField val labelColor: Long = NavigationActions.DEFAULT_PALETTE.labelColor
    @JvmField val fillColor: Long = NavigationActions.DEFAULT_PALETTE.cardFill
    @JvmField val outlineColor: Long = NavigationActions.DEFAULT_PALETTE.outline

    /** rgba(0,0,0,0.92), as the guide's overlays use. */
    val scrim: Color = Color(0f, 0f, 0f, 0.92f)
}
