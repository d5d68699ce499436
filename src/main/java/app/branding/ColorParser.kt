package app.branding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** Parses CSS colors the provider's branding uses: "#rrggbb", "#aarrggbb" and "oklch(l c h)". */
object ColorParser {
    /** The color as Compose packs it (Color.value); unparseable text throws IllegalArgumentException. */
    @JvmStatic
    fun parse(text: String): Long {
        val value = text.trim()
        if (value.startsWith("#")) {
            return Color(android.graphics.Color.parseColor(value)).value.toLong()
        }
        require(value.startsWith("oklch(") && value.endsWith(")")) { "Not a color: $text" }
        val parts = value.substring(6, value.length - 1).trim().split(Regex("[\\s,]+"))
        require(parts.size == 3) { "Not a color: $text" }
        val l = parts[0].toFloat()
        val c = parts[1].toFloat()
        val h = Math.toRadians(parts[2].toDouble())
        val a = (c * Math.cos(h)).toFloat()
        val b = (c * Math.sin(h)).toFloat()
        return Color(l, a, b, 1f, ColorSpaces.Oklab).convert(ColorSpaces.Srgb).value.toLong()
    }
}
