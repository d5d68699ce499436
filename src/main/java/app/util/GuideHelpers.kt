package app.util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.playback.LiveChannel
import app.playback.PlaybackSource
import app.playback.TvSessionViewModel

/**
 * A hex colour text as "#RRGGBB" / "#AARRGGBB" in upper case ("#rgb" widened, the "#" optional, blanks
 * trimmed); null when the text is null, blank or not such a colour.
 */
fun normalizeHex(text: String?): String? {
    var hex = text?.trim()?.removePrefix("#") ?: return null
    if (hex.length == 3) {
        hex = hex.map { "$it$it" }.joinToString("")
    }
    if (hex.length != 6 && hex.length != 8 || hex.any { Character.digit(it, 16) < 0 }) {
        return null
    }
    return "#" + hex.uppercase()
}

/** The size of a packed value: width in the high 32 bits, height in the low 32 bits (float bits, in dp). */
fun packSize(packed: Long): DpSize =
    DpSize(Float.fromBits((packed shr 32).toInt()).dp, Float.fromBits(packed.toInt()).dp)

/** size in pixels at density, packed as Compose packs a Size: width bits high, height bits low. */
fun toPixelSize(size: DpSize, density: Density): Long {
    val pixels = with(density) { size.toSize() }
    return (pixels.width.toRawBits().toLong() shl 32) or (pixels.height.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** A stall of a live channel while the app is online: the channel's signal is gone, not the connection. */
fun isSignalLost(app: TvSessionViewModel, source: PlaybackSource): Boolean =
    source is LiveChannel && !app.isOffline()
