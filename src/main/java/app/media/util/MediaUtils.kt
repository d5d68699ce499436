/*
 * Collects standalone helpers for a TV media app. They format bitrates, sizes, durations and clock
 * times as display labels, and derive badges from media info, track info and versions. They
 * hit-test points against rectangular, rounded or path outlines, emit subtitle cues through a
 * consumer, copy streams and load the provider entry asset. Some helpers walk group tables and
 * node trees through their readers. Most functions are pure and independent; the few that share
 * state are the two break iterators, which are cached in static fields, and copyStream, which
 * backs readAllBytes and through it loadProviderEntry.
 */
@file:JvmName("MediaUtils")

package app.media.util

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.SparseArray
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.channels.BarSegment
import app.channels.CategoryKind
import app.channels.ProviderRegistry
import app.components.LivePreviewSurface
import app.channels.Resolutions
import app.guide.MediaInfo
import app.guide.TrackInfo
import app.playback.CatalogType
import app.playback.TypedRoute as CategoryRoute
import app.playback.DetailsRoute
import app.playback.GuideRoute
import app.playback.HomeRoute
import app.playback.LiveChannel
import app.playback.Route
import app.playback.SearchRoute
import app.playback.SettingsRoute
import app.playback.TvSessionViewModel
import app.directory.DirectoryKey
import app.pin.AuthViewModel
import app.player.PlayerHost
import app.provider.InvalidInput
import app.provider.ProviderEntryParser
import app.remote.ProviderResult as ProviderEntryResult
import app.sync2.PlayerSurface
import app.sync2.VodVersion
import app.util.normalizeCode
import app.video.aspectFrame
import m1.e2
import m1.j0_2
import m1.t0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.math.RoundingMode
import java.text.BreakIterator
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import java.util.stream.IntStream
import kotlin.math.floor
import kotlin.math.roundToInt

fun nativeMotionEvent(event: b4.g1_2): MotionEvent {
    // The cast throws ClassCastException when event.n holds anything other than a MotionEvent.
    return event.n as MotionEvent
}

fun significandOf(value: Double): Long {
    // Non-finite input (NaN or infinity) fails the check before any bits are read.
    a.a_2.t("not a normal value", isFinite(value))
    // The mantissa is the low 52 bits of the raw encoding. For normal values the implicit leading
    // 1 (bit 52) is added back. Subnormals, whose exponent is reported as -1023, are shifted left
    // once instead. For example, 1.0 has exponent 0 and mantissa 0, so the result is
    // 0x10000000000000.
    val exponent = Math.getExponent(value)
    val bits = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
    if (exponent == -1023) {
        return bits shl 1
    }
    return bits or 0x10000000000000L
}

fun hasProviderContent(app: TvSessionViewModel, type: CatalogType): Boolean {
    // The content counts as present as soon as one regular entry has a non-null source. The extra
    // entries are only consulted when none does.
    val entries = ProviderRegistry.entriesFor(app, type)
    if (entries.any { it.source != null }) {
        return true
    }
    return ProviderRegistry.extraEntriesFor(app, type).isNotEmpty()
}

// 1 = HDR10/HLG, 2 = Dolby Vision, 0 = SDR ou desconhecido.
fun hdrKind(format: String): Int {
    // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the device
    // locale, so "HDR10" and "DV" still map to 1 and 2.
    return when (format.lowercase(Locale.ROOT)) {
        "hdr10", "hlg" -> 1
        "dv" -> 2
        else -> 0
    }
}

// Eixo predominante do touchpad: 0 = nenhum, 1 = X, 2 = Y.
fun primaryTouchAxis(event: MotionEvent): Int {
    // require throws IllegalArgumentException for events that do not come from a touch navigation
    // source.
    require(event.isFromSource(InputDevice.SOURCE_TOUCH_NAVIGATION)) {
        "MotionEvent must be a touch navigation source"
    }
    val device = event.device ?: return 0
    val rangeX = device.getMotionRange(MotionEvent.AXIS_X)
    val rangeY = device.getMotionRange(MotionEvent.AXIS_Y)
    // A device reporting only one axis is treated as moving along that axis.
    if (rangeX != null && rangeY == null) return 1
    if (rangeY != null && rangeX == null) return 2
    if (rangeX == null || rangeY == null) return 0
    val width = rangeX.range
    val height = rangeY.range
    // An axis wins only when its range is at least five times the other's, or the other range is
    // zero. For example, X=1000 and Y=150 gives a ratio of 6.67, so the result is 1. X=1000 and
    // Y=300 gives 3.33, so the result is 0.
    if (width > height && (height == 0.0f || width / height >= 5.0f)) {
        return 1
    }
    if (height > width && (width == 0.0f || height / width >= 5.0f)) {
        return 2
    }
    return 0
}

fun isFinite(value: Double): Boolean {
    // NaN and both infinities have exponent 1024, so only finite values (including subnormals and
    // zero) pass.
    return Math.getExponent(value) <= 1023
}

fun isLookingAhead(node: j0_2): Boolean {
    // Ordinals 0 to 3 answer directly. Ordinal 4 inherits the answer from the parent node,
    // recursing upward, and throws when the node has no parent.
    return when (node.Q.d.ordinal) {
        0 -> false
        1 -> true
        2 -> false
        3 -> true
        4 -> {
            val parent = node.u() ?: throw IllegalArgumentException("no parent for idle node")
            isLookingAhead(parent)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Rectangle bounds are half-open: left and top are inclusive, right and bottom exclusive. A point
 * exactly on the right or bottom edge is therefore outside.
 */
fun isInOutline(outline: t0.o_2, x: Float, y: Float): Boolean {
    if (outline is t0.d0_2) {
        val rect = outline.c
        return rect.a <= x && x < rect.c && rect.b <= y && y < rect.d
    }
    if (outline is t0.e0_2) {
        val roundRect = outline.c
        val left = roundRect.a
        val top = roundRect.b
        val right = roundRect.c
        val bottom = roundRect.d
        val topLeft = roundRect.e
        val topRight = roundRect.f
        val bottomRight = roundRect.g
        val bottomLeft = roundRect.h
        if (x < left || x >= right || y < top || y >= bottom) {
            return false
        }
        // Each corner radius is packed into a Long. The high 32 bits hold the X radius and the low
        // 32 bits hold the Y radius, both as float bits.
        val topLeftX = Float.fromBits((topLeft shr 32).toInt())
        val topRightX = Float.fromBits((topRight shr 32).toInt())
        val bottomLeftX = Float.fromBits((bottomLeft shr 32).toInt())
        val bottomRightX = Float.fromBits((bottomRight shr 32).toInt())
        val topLeftY = Float.fromBits((topLeft and 0xffffffffL).toInt())
        val bottomLeftY = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
        val topRightY = Float.fromBits((topRight and 0xffffffffL).toInt())
        val bottomRightY = Float.fromBits((bottomRight and 0xffffffffL).toInt())
        // Quando os raios cabem no retângulo, basta testar as elipses dos cantos.
        if (topRightX + topLeftX <= roundRect.b() &&
            bottomRightX + bottomLeftX <= roundRect.b() &&
            bottomLeftY + topLeftY <= roundRect.a() &&
            bottomRightY + topRightY <= roundRect.a()
        ) {
            // Each corner centre sits one radius inward from its corner. A point is tested against
            // an ellipse only when it lies in that corner's box beyond the centre; every other
            // point inside the bounds is a hit.
            val topLeftCenterX = topLeftX + left
            val topLeftCenterY = topLeftY + top
            val topRightCenterX = right - topRightX
            val topRightCenterY = topRightY + top
            val bottomRightCenterX = right - bottomRightX
            val bottomRightCenterY = bottom - bottomRightY
            val bottomLeftCenterY = bottom - bottomLeftY
            val bottomLeftCenterX = bottomLeftX + left
            if (x < topLeftCenterX && y < topLeftCenterY) {
                return isWithinEllipse(x, y, topLeftCenterX, topLeftCenterY, roundRect.e)
            }
            if (x < bottomLeftCenterX && y > bottomLeftCenterY) {
                return isWithinEllipse(x, y, bottomLeftCenterX, bottomLeftCenterY, roundRect.h)
            }
            if (x > topRightCenterX && y < topRightCenterY) {
                return isWithinEllipse(x, y, topRightCenterX, topRightCenterY, roundRect.f)
            }
            if (x > bottomRightCenterX && y > bottomRightCenterY) {
                return isWithinEllipse(x, y, bottomRightCenterX, bottomRightCenterY, roundRect.g)
            }
            return true
        }
        // When the radii overlap, the corner shortcut is not used. The round rect is turned into a
        // path and hit-tested as a general region.
        val path = t0.k_2.a()
        p8.b_2.g(path, roundRect)
        return hitTestRegion(path, x, y)
    }
    if (outline !is t0.c0_2) {
        throw NoWhenBranchMatchedException()
    }
    // A path outline is always tested through hitTestRegion.
    return hitTestRegion(outline.c, x, y)
}

fun hitTestRegion(f: t0.f0_2, localX: Float, localY: Float): Boolean {
    // The point is widened into a 0.01 by 0.01 square so that it can be combined with the outline
    // path. The hit result comes from whether h.a is empty after h.d(f, rectPath, 1).
    val delta = 0.005f
    val left   = localX - delta
    val top    = localY - delta
    val right  = localX + delta
    val bottom = localY + delta

    val rectPath = t0.k_2.a()
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        t0.k_2.b("Invalid rectangle, make sure no value is NaN")
    }
    // The RectF is created lazily and reused when rectPath already holds one.
    if (rectPath.b == null) {
        rectPath.b = RectF()
    }
    rectPath.b!!.set(left, top, right, bottom)
    rectPath.a.addRect(rectPath.b!!, Path.Direction.CCW)

    val h = t0.k_2.a()
    h.d(f, rectPath, 1)

    // The emptiness flag is read before e() is called on both paths, because the answer has to be
    // captured while h still holds the result.
    val empty = h.a.isEmpty
    h.e()
    rectPath.e()

    return !empty
}

/**
 * This uses the ellipse equation dx²/rx² + dy²/ry² ≤ 1, with the radii unpacked like the corners
 * above. For example, with centre (10,10), radii 10 and point (3,3), the sum is 0.49 + 0.49 =
 * 0.98, so the point is inside.
 */
fun isWithinEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radius: Long): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val radiusX = Float.fromBits((radius shr 32).toInt())
    val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
}

fun availableCategories(app: TvSessionViewModel): ArrayList<CategoryKind> {
    val liveEnabled = app.isLiveEnabled()
    val result = ArrayList<CategoryKind>()
    // The order of the result follows CategoryKind.entries. Visibility is chosen by ordinal, so
    // reordering the enum changes which rule applies to which kind.
    for (kind in CategoryKind.entries) {
        val visible = when (kind.ordinal) {
            0 -> liveEnabled
            1 -> hasProviderContent(app, CatalogType.Movies)
            2 -> hasProviderContent(app, CatalogType.Series)
            3 -> {
                val index = app.channelIndex()
                // The favourites category is visible if any favourite channel is playable. It is
                // also visible if a favourite id exists in the index and either has no resolvable
                // channel or is allowed for its provider and channel keys.
                app.favorites().channelIds.any { id ->
                    val channel = index.findChannel(id)
                    (channel != null && ProviderRegistry.canPlay(app, channel, null)) ||
                        (index.hasChannel(id) &&
                            (channel == null || app.isAllowed(channel.providerKey(), channel.channelKey())))
                }
            }
            4 -> liveEnabled
            // Ordinal 5 is always listed.
            5 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        if (visible) {
            result.add(kind)
        }
    }
    return result
}

fun isAtLeast(value: Float, threshold: Float): Boolean {
    return value >= threshold
}

fun lenientFormat(template: String?, vararg args: Any?): String {
    // A null template becomes the text "null".
    val text = template.toString()
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // An argument whose toString throws is replaced by its class name and identity
                // hash, plus the exception class. A warning is logged, so formatting itself never
                // fails on a bad argument.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    val builder = StringBuilder(values.size * 16 + text.length)
    var templateStart = 0
    var i = 0
    // Each "%s" in order takes the next argument. For example, ("a %s b", 1, 2) gives "a 1 b [2]".
    // Placeholders left over after the arguments run out stay in the text literally, so ("%s %s",
    // 1) gives "1 %s".
    while (i < values.size) {
        val placeholderStart = text.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(text, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(text, templateStart, text.length)
    // Arguments without a placeholder are appended as a bracketed, comma-separated list.
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (rest in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

// Lê a entrada de provedor embarcada nos assets e monta a config.
fun loadProviderEntry(context: Context, code: String, candidates: List<DirectoryKey>, generatedAt: Long): ProviderEntryResult? {
    // A missing or unreadable asset gives null rather than an exception.
    val jsonString: String? = runCatching {
        context.assets.open("tvp/provider_entry.json").use { inputStream ->
            val bytes = readAllBytes(inputStream)
            String(bytes, Charsets.UTF_8)
        }
    }.getOrNull()

    if (jsonString == null) return null

    val normalizedCode = code.normalizeCode()
    // Invalid input is reported only after the asset has been read, so a missing asset hides a bad
    // code.
    return if (normalizedCode == null) {
        InvalidInput("code")
    } else {
        val trimmedJson = jsonString.trim()
        ProviderEntryParser.parse(
            trimmedJson,
            normalizedCode,
            candidates,
            ProviderEntryParser.defaultProfile,
            generatedAt / 1000
        )
    }
}

fun logComposeError(message: String?, error: Throwable?) {
    Log.e("ComposeInternal", message, error)
}

@Throws(IOException::class)
fun resetDownloadMarker(dir: File) {
    // A path that is not a directory is ignored silently.
    if (!dir.isDirectory) return
    // The marker is written to a staging file and synced to disk first. The rename to "forget"
    // then makes only a complete marker visible under the final name.
    val staging = File(dir, "forget.tmp")
    // try-with-resources via helper
    FileOutputStream(staging).use { fos ->
        fos.write(1)
        fos.fd.sync()
    }
    val target = File(dir, "forget")
    // A failed rename throws before index.bin is touched, so the index is deleted only after the
    // marker is in place.
    if (!staging.renameTo(target)) throw IOException("downloads: não gravou a marca")
    File(dir, "index.bin").delete()
}

fun emitCueSegment(subtitle: i5.d_2, index: Int, consumer: androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>) {
    // The cue runs from event index to event index + 1. Indices with no cues emit nothing.
    val startTimeUs = subtitle.o(index)
    val cues = subtitle.r(startTimeUs)
    if (cues.isEmpty()) {
        return
    }
    // Asking for the last event index with non-empty cues throws, because no following event time
    // exists to end it.
    if (index == subtitle.x() - 1) {
        throw IllegalStateException()
    }
    val durationUs = subtitle.o(index + 1) - subtitle.o(index)
    // Zero or negative spans are dropped.
    if (durationUs > 0L) {
        consumer.accept(i5.a_2(startTimeUs, durationUs, cues))
    }
}

fun performAutofill(autofill: n0.AndroidAutofill, values: SparseArray<AutofillValue>) {
    // Nothing is filled while the tree in autofill.l is empty.
    if ((autofill.l as n0.l_2).a.isEmpty()) {
        return
    }
    val size = values.size()
    for (index in 0 until size) {
        val id = values.keyAt(index)
        val value = values.get(id)
        when {
            value.isText -> {
                val tree = autofill.l as n0.l_2
                value.textValue.toString()
                if (tree.a.get(id) != null) {
                    throw ClassCastException()
                }
            }
            value.isDate -> TODO("b/138604541: Add onFill() callback for date")
            value.isList -> TODO("b/138604541: Add onFill() callback for list")
            value.isToggle -> TODO("b/138604541:  Add onFill() callback for toggle")
        }
    }
}

fun populateViewStructure(autofill: n0.AndroidAutofill, root: ViewStructure) {
    val tree = autofill.l as n0.l_2
    if (tree.a.isEmpty()) {
        return
    }
    // Room is reserved for every entry in the tree. Only the first entry from the iterator is
    // visited.
    val childIndex = root.addChildCount(tree.a.size)
    val iterator = tree.a.entries.iterator()
    if (iterator.hasNext()) {
        val entry = iterator.next()
        val id = (entry.key as Number).toInt()
        if (entry.value != null) {
            throw ClassCastException()
        }
        val child = root.newChild(childIndex)
        child.setAutofillId(autofill.n as AutofillId, id)
        child.setId(id, (autofill.k as android.view.View).context.packageName, null, null)
        child.setAutofillType(1)
        throw NullPointerException()
    }
}

fun formatBitrate(bitsPerSecond: Long): String {
    // Zero and negative rates both read as "0".
    if (bitsPerSecond <= 0L) {
        return "0"
    }
    // Below 1 Mb/s the value is rounded to whole kb/s, so 1500 becomes "2 kb/s". Above that, one
    // decimal is shown with the pt-BR comma, so 2,500,000 becomes "2,5 Mb/s".
    if (bitsPerSecond < 1000000L) {
        return "${(bitsPerSecond + 500) / 1000} kb/s"
    }
    return String.format(Locale.forLanguageTag("pt-BR"), "%.1f Mb/s", bitsPerSecond / 1e6)
}

fun bitrateBps(startBytes: Long, endBytes: Long, elapsedMs: Long): Long {
    // Bytes per millisecond are converted to bits per second with the factor 8 × 1000. For
    // example, 1000 bytes over 500 ms gives 16000. A zero elapsed time or a shrinking byte count
    // gives 0.
    if (elapsedMs > 0L && endBytes >= startBytes) {
        return (endBytes - startBytes) * 8000 / elapsedMs
    }
    return 0L
}

@Throws(IOException::class)
fun readAllBytes(stream: InputStream): ByteArray {
    // available() only sizes the initial buffer. The stream is always read to its end.
    val buffer = ByteArrayOutputStream(maxOf(8192, stream.available()))
    copyStream(stream, buffer, 8192)
    return buffer.toByteArray()
}

fun findCurrentSegment(segments: List<BarSegment>, scale: Float, threshold: Float): BarSegment? {
    val current = segments.firstOrNull { it.current }
    // The first highlighted segment is returned only when it has a non-blank label and its scaled
    // length (end − start) × scale stays below the threshold.
    if (current != null && !current.title.isBlank() && !isAtLeast((current.to - current.from) * scale, threshold)) {
        return current
    }
    return null
}

// Centraliza o marcador na posição e diz se ele cai dentro da faixa visível.
fun isMarkerVisible(
    fraction: Float,
    markerSize: Float,
    offset: Float,
    trackLength: Float,
    visibleStart: Float,
    visibleEnd: Float
): Boolean {
    // The marker is centred on fraction × trackLength and clamped so it stays on the track. The
    // upper bound is floored at 0 so coerceIn never gets max < min when the marker is longer than
    // the track. For example, fraction 0.5, size 10 and length 100 put the marker at 45, which is
    // visible when 45 < visibleEnd and 55 > visibleStart.
    val maxStart = trackLength - markerSize
    val position = (fraction * trackLength - markerSize / 2.0f)
        .coerceIn(0.0f, if (maxStart < 0.0f) 0.0f else maxStart) + offset
    return position < visibleEnd && position + markerSize > visibleStart
}

fun formatClockTime(minutes: Double): String {
    // The double modulo wraps negative values into 0 to 1439. For example, -30 becomes 1410, shown
    // as "23:30", and 1500.7 floors to 1500 and wraps to 60, shown as "01:00".
    val minuteOfDay = (floor(minutes).toInt() % 1440 + 1440) % 1440
    return String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60)
}

fun emitCuesWithTiming(timeline: i5.d_2, current: i5.k_2, consumer: androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>) {
    val startTimeUs = current.a
    var startIndex: Int
    // When the start time equals -9223372036854775807, every event from index 0 is emitted.
    if (startTimeUs == -9223372036854775807L) {
        startIndex = 0
    } else {
        // A -1 from timeline.d moves the start to the end of the timeline. If the previous event
        // time equals the start exactly, that event is included as well.
        startIndex = timeline.d(startTimeUs)
        if (startIndex == -1) {
            startIndex = timeline.x()
        }
        if (startIndex > 0 && timeline.o(startIndex - 1) == startTimeUs) {
            startIndex--
        }
    }

    var isClipped = false
    // When the start falls strictly inside a cue span, a partial cue from the start up to the next
    // event time is emitted first, and isClipped is set.
    if (startTimeUs != -9223372036854775807L && startIndex < timeline.x()) {
        val result = timeline.r(startTimeUs)
        val indexStartUs = timeline.o(startIndex)
        if (result.isNotEmpty()) {
            val clipStartUs = current.a
            if (clipStartUs < indexStartUs) {
                consumer.accept(i5.a_2(clipStartUs, indexStartUs - clipStartUs, result))
                isClipped = true
            }
        }
    }

    for (index in startIndex until timeline.x()) {
        emitCueSegment(timeline, index, consumer)
    }

    // Without current.b, only the part from the start onward is emitted.
    if (!current.b) {
        return
    }

    // The wrap-around pass covers the events before the start. When clipped, it stops one earlier,
    // and the clipped event's part before startTimeUs is emitted last.
    if (isClipped) {
        startIndex--
    }
    for (i in 0 until startIndex) {
        emitCueSegment(timeline, i, consumer)
    }

    if (isClipped) {
        val result = timeline.r(startTimeUs)
        val indexEndUs = timeline.o(startIndex)
        val duration = startTimeUs - timeline.o(startIndex)
        consumer.accept(i5.a_2(indexEndUs, duration, result))
    }
}

@Composable
fun PlayerFrame(
    content: PlayerSurface,
    modifier: Modifier,
    aspect: () -> Float,
    mode: () -> Int,
    visible: Boolean
) {
    // The black backdrop appears only when visible is true. The content is always composed and is
    // hidden with alpha 0 rather than being removed.
    Box(modifier, contentAlignment = Alignment.Center) {
        if (visible) {
            Box(Modifier.matchParentSize().background(Color.Black))
        }
        content.Content(
            Modifier.matchParentSize()
                .aspectFrame(aspect, mode)
                .alpha(if (visible) 1.0f else 0.0f)
        )
    }
}

/**
 * The live picture of channel through host's preview player, as the home hero's live preview: while the
 * channel may be previewed its stream plays (paused when the picture leaves), otherwise it is stopped; the
 * picture (LivePreviewSurface) fills the space it is given.
 */
@Composable
fun render(host: PlayerHost, model: AuthViewModel, channel: LiveChannel) {
    val player = host.player
    val streamId = model.catalog().getChannel(channel.channel)?.updatedAt ?: -1L
    DisposableEffect(player) {
        onDispose { player.pause() }
    }
    val session = if (model.canPreview(channel.channel)) {
        LaunchedEffect(player, streamId) { player.start(streamId) }
        player.session(streamId)
    } else {
        SideEffect { player.stop(streamId) }
        null
    }
    LivePreviewSurface(session?.player, session?.frame, Modifier.fillMaxSize(), Modifier)
}

fun pointerIdToString(l: Long): String {
    return "PointerId(value=$l)"
}

fun isTailAttached(node: m1.c_2): Boolean {
    val tail = m1.m_2.o(node).P.e as e2
    return tail.y
}

fun traceFromGroup(reader: z.g_2, startGroup: Int, dataOffset: Int?): ArrayList<Any?> {
    var info: Any? = dataOffset
    // One entry is added per group while moving upward through reader.q. Each entry's info is the
    // anchor of the group visited before it. The first entry gets dataOffset.
    val trace: l0.l_2 = l0.l_2(0, reader)
    var group = startGroup
    var parent = reader.q(group)
    var anchor = reader.a(group)
    while (group >= 0) {
        // Groups for which reader.k is false use w.j_2.a in place of a node value.
        val nodeValue = if (reader.k(group)) reader.p(group, reader.b) else w.j_2.a
        trace.h(reader.i(group), nodeValue, reader.a.h(group), info)
        if (parent >= 0) {
            val parentAnchor = reader.a(parent)
            val grandParent = reader.q(parent)
            val previousAnchor = anchor
            anchor = parentAnchor
            group = parent
            parent = grandParent
            info = previousAnchor
            continue
        }
        group = parent
        info = anchor
    }
    @Suppress("UNCHECKED_CAST")
    return trace.a_3 as ArrayList<Any?>
}

fun addOrReplaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
    // An existing span of the same class is removed only if it covers exactly start to end with
    // flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE). Identical spans are therefore replaced instead of
    // stacking, while spans with other ranges or flags are kept.
    for (existing in builder.getSpans(start, end, span.javaClass)) {
        if (builder.getSpanStart(existing) == start &&
            builder.getSpanEnd(existing) == end &&
            builder.getSpanFlags(existing) == 33
        ) {
            builder.removeSpan(existing)
        }
    }
    builder.setSpan(span, start, end, 33)
}

fun badgesOf(media: MediaInfo, tracks: TrackInfo?): Set<String> = buildSet {
    // Each badge is set when either the media info or the track info supports it. A null tracks
    // value means only the media info counts.
    if (media.hasCaptions || tracks != null && tracks.hasCaptions) {
        add("CC")
    }
    if (media.hasSubtitles || tracks != null && tracks.hasSubtitles) {
        add("LEG")
    }
    // Two or more audio tracks also count as dual audio.
    if (media.dualAudio || (tracks?.audioTrackCount ?: 0) >= 2) {
        add("DUAL")
    }
}

fun formatDuration(seconds: Long): String {
    // Whole units only, with minutes truncated. For example, 59 gives "59 s", 125 gives "2 min"
    // and 3725 gives "1 h 02 min".
    if (seconds < 60L) {
        return "$seconds s"
    }
    if (seconds < 3600L) {
        return "${seconds / 60} min"
    }
    return String.format(Locale.ROOT, "%d h %02d min", seconds / 3600, seconds % 3600 / 60)
}

fun badgesOf(media: MediaInfo): Set<String> {
    return badgesOf(media, null)
}

fun formatRemaining(minutes: Double): String {
    // The result is rounded to whole seconds and negative input is clamped to 0, so -2.0 gives "−0
    // s". For example, 0.5 gives "−30 s" and 75.2 (4512 s) gives "−1 h 15".
    val seconds = maxOf(0, (minutes * 60).roundToInt())
    if (seconds < 60) {
        return "\u2212$seconds s"
    }
    if (seconds < 3600) {
        return "\u2212${seconds / 60} min"
    }
    return String.format("\u2212${seconds / 3600} h %02d", seconds % 3600 / 60)
}

fun describeBadges(badges: List<String>): String {
    val parts = ArrayList<String>()
    // Unknown badge codes are skipped, and order follows the input list.
    for (badge in badges) {
        val text = when (badge) {
            "CC" -> "com CC"
            "LEG" -> "com legenda"
            "DUAL" -> "áudio duplo"
            else -> null
        }
        if (text != null) {
            parts.add(text)
        }
    }
    if (parts.isEmpty()) {
        return ""
    }
    // Parts are joined with commas and a final " e ". Only the first letter is capitalised. For
    // example, ["CC", "DUAL"] gives " Com CC e áudio duplo.", with a leading space. No known
    // badges gives "".
    var sentence = if (parts.size == 1) {
        parts[0]
    } else {
        parts.dropLast(1).joinToString(", ") + " e " + parts.last()
    }
    if (sentence.length > 0) {
        sentence = sentence[0].toString().uppercase(Locale.ROOT) + sentence.substring(1)
    }
    return " $sentence."
}

fun collectLayoutNodes(g: z.g_2): List<Any?> {
    val isGroup = g.f
    val groupsSize = g.b
    // An empty result is returned when g.f is set or g.c is zero.
    if (isGroup || g.c == 0) {
        return emptyList()
    }
    val list: l0.l_2 = l0.l_2(0, g)
    var i = g.i
    var nodeIndex: Any? = g.l - z.j_2.b(i, groupsSize)

    // The walk starts at g.i and follows g.q until a negative index. Each entry's info is the
    // previous group's g.a value.
    while (i >= 0) {
        val nodeValue = if (g.k(i)) g.p(i, groupsSize) else w.j_2.a
        list.h(g.i(i), nodeValue, g.a.h(i), nodeIndex)
        nodeIndex = g.a(i)
        i = g.q(i)
    }

    @Suppress("UNCHECKED_CAST")
    return list.a_3 as ArrayList<Any?>
}

fun versionBadges(versions: List<VodVersion>): Set<String> = buildSet {
    // Both dub kinds map to one "Dublado" badge.
    if (versions.any { it.kind == "dub" || it.kind == "dub_unofficial" }) {
        add("Dublado")
    }
    if (versions.any { it.kind == "orig" }) {
        add("Legendado")
    }
    // The best version is chosen by resolution height first, with the HDR kind breaking ties. The
    // 4K and HDR badges both describe that single version.
    val best = versions.maxWithOrNull(
        compareBy<VodVersion>({ Resolutions.heightOf(it.resolution) }, { hdrKind(it.dynamicRange) })
    )
    if (best != null) {
        if (Resolutions.heightOf(best.resolution) >= 2160) {
            add("4K")
        }
        when (hdrKind(best.dynamicRange)) {
            1 -> add("HDR")
            2 -> add("Dolby Vision")
        }
    }
}

fun collectNodeChildren(k: z.k_2, constraints: Int?, startIndex: Int, size: Int?): List<Any?> {
    var contentSum: Any? = constraints
    if (k.w_3 || k.p() == 0) {
        return emptyList()
    }

    val list: l0.l_2 = l0.l_2(1, k)
    var i = startIndex

    // Without an explicit size, k.v is used, or the result of k.G when k.v is negative.
    var lengthOffset = size ?: run {
        val len = k.v
        if (len < 0) k.G(i, k.b) else len
    }

    // Without constraints, the first entry's info is computed from k.i, k.P and the optional k.s
    // entry, which counts as 0 when absent.
    if (constraints == null) {
        val totalLength = k.i - k.P(k.r(i), k.b)
        val sdk = k.s
        val ownLength = if (sdk != null) (sdk.b(i) as j.f0_2?)?.b_3 ?: 0 else 0
        contentSum = totalLength + ownLength
    }

    var f: Int
    // The starting f and index depend on whether k.r(i) × 5 falls inside k.b.
    if (k.r(i) * 5 < k.b.size) {
        f = k.s(i)
    } else {
        val nextWa = if (lengthOffset >= 0) k.G(lengthOffset, k.b) else lengthOffset
        f = k.s(lengthOffset)
        i = lengthOffset
        lengthOffset = nextWa
    }

    while (i >= 0) {
        val parentRef = k.r(i)
        // Slots in k.b are five ints wide. Bit 0x20000000 of the second int decides whether k.t
        // supplies the key value or w.j_2.a is used.
        val keyFlag = (k.b[parentRef * 5 + 1] and 0x20000000) != 0
        val keyValue = if (keyFlag) k.t(i) else w.j_2.a

        list.h(f, keyValue, k.Q(i), contentSum)

        contentSum = k.b(i)
        if (lengthOffset >= 0) {
            val nextWa = k.G(lengthOffset, k.b)
            f = k.s(lengthOffset)
            i = lengthOffset
            lengthOffset = nextWa
            continue
        }
        i = lengthOffset
    }

    @Suppress("UNCHECKED_CAST")
    return list.a_3 as ArrayList<Any?>
}

fun yieldNow(continuation: z1.b_2): Any {
    val context = continuation.l!!
    n8.h_2.e(context)
    val dispatched = r7.d0_2.j0(continuation) as? s8.f_2
    // A continuation that is not an s8.f_2 returns Unit without suspending.
    val result: Any = if (dispatched != null) {
        val dispatcher = dispatched.n
        if (dispatcher.i(context)) {
            dispatched.p = Unit
            dispatched.m = 1
            dispatcher.h(context, dispatched)
            v7.a_2.COROUTINE_SUSPENDED
        } else {
            val yieldContext = n8.l1_2(n8.l1_2.m)
            val newContext = context.u(yieldContext)
            dispatched.p = Unit
            dispatched.m = 1
            dispatcher.h(newContext, dispatched)
            // When yieldContext.l is set after dispatch, work is run on the current thread's event
            // loop, if its queue has tasks.
            if (yieldContext.l) {
                // Dispatcher não despachou: roda no event loop da própria thread.
                val eventLoop = n8.e1_2.a()
                val queue = eventLoop.o
                if (queue == null || queue.isEmpty()) {
                    Unit
                } else if (eventLoop.m < 4294967296L) {
                    eventLoop.t(true)
                    try {
                        dispatched.run()
                        while (eventLoop.w()) {
                        }
                    } catch (e: Throwable) {
                        // A failure during the inline run goes to dispatched.h. eventLoop.q(true)
                        // is still called if that handler itself throws.
                        try {
                            dispatched.h(e)
                        } catch (fatal: Throwable) {
                            eventLoop.q(true)
                            throw fatal
                        }
                    }
                    eventLoop.q(true)
                    Unit
                } else {
                    dispatched.p = Unit
                    dispatched.m = 1
                    eventLoop.r(dispatched)
                    v7.a_2.COROUTINE_SUSPENDED
                }
            } else {
                v7.a_2.COROUTINE_SUSPENDED
            }
        }
    } else {
        Unit
    }
    // Callers see either COROUTINE_SUSPENDED or Unit.
    if (result === v7.a_2.COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

fun collectAllChildren(k: z.k_2): List<Any?> {
    return collectNodeChildren(k, null, k.t, null)
}

fun toHex(bytes: ByteArray): String {
    val builder = StringBuilder(bytes.size * 2)
    for (i in bytes.indices) {
        // Negative bytes print as their unsigned value, so -1 gives "ff". Every byte becomes two
        // lowercase digits.
        builder.append(String.format("%02x", bytes[i]))
    }
    return builder.toString()
}

fun formatSize(bytes: Long): String {
    // Binary units are used. Up to MB, sizes are truncated to whole KB, so 1536 gives "1 KB".
    // Above that, pt-BR decimals are used, so 5,242,880 gives "5,0 MB".
    if (bytes < 1024L) {
        return "$bytes B"
    }
    if (bytes < 1048576L) {
        return "${bytes / 1024} KB"
    }
    if (bytes < 1073741824L) {
        return String.format(Locale.forLanguageTag("pt-BR"), "%.1f MB", bytes / 1048576.0)
    }
    return String.format(Locale.forLanguageTag("pt-BR"), "%.2f GB", bytes / 1073741824.0)
}

fun cancelJob(job: n8.g_2) {
    job.n(null)
}

fun charsOf(sequence: CharSequence): IntStream {
    return sequence.chars()
}

fun checkedCast(value: Long): Byte {
    // The check passes only for 0 to 255. Values above 127 wrap, so 200 becomes -56, while 300 and
    // -1 fail.
    a.a_2.s(value, "out of range: %s", value shr 8 == 0L)
    return value.toInt().toByte()
}

fun codePointsOf(sequence: CharSequence): IntStream {
    return sequence.codePoints()
}

fun calculateKbps(transferred: Long, duration: Long): Int {
    // The value -2147483647 is returned when either input is not positive, or when the computed
    // value falls outside 1 to Int.MAX_VALUE.
    return if (transferred > 0L && duration > 0L) {
        val value = l3.j0_2.S(transferred, 8000000L, duration, RoundingMode.HALF_UP)
        if (value > 0L && value <= 2147483647L) value.toInt() else -2147483647
    } else -2147483647
}

fun toLongArray(serializable: Serializable?): LongArray? {
    // An IntArray is widened into a new array. A LongArray is returned as the same instance. Any
    // other type, and null, gives null.
    if (serializable is IntArray) {
        val result = LongArray(serializable.size)
        for (i in serializable.indices) {
            result[i] = serializable[i].toLong()
        }
        return result
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

@Throws(IOException::class)
fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
    val buffer = ByteArray(bufferSize)
    // The loop ends only on a negative read. Zero-length reads are written and counted as 0 and
    // the loop continues.
    var read = input.read(buffer)
    var total = 0L
    while (read >= 0) {
        output.write(buffer, 0, read)
        total += read.toLong()
        read = input.read(buffer)
    }
    return total
}

fun equalsInt(first: Int, second: Int): Boolean {
    return first == second
}

fun equalsLong(first: Long, second: Long): Boolean {
    return first == second
}

fun findNodeIndex(h: z.h_2, n: w.n_2): Int? {
    val g = h.e()
    return try {
        findNodeIndexRecursive(g, n, 0, g.c)
    } finally {
        // g.c() runs even when the search throws.
        g.c()
    }
}

fun findNodeIndexRecursive(g: z.g_2, n: w.n_2, startIndex: Int, limit: Int): Int? {
    val groups = g.b
    var i = startIndex

    while (i < limit) {
        // The value at groups[i × 5 + 3] plus i gives the index after this group. Jumping there
        // skips the whole subtree once it has been searched.
        val dataIndex = groups[i * 5 + 3] + i

        // Matches require key 206 with the w.l_2.e value, plus a w.d0_2 slot whose k equals n.
        if (g.j(i) && g.i(i) == 206 && g.p(i, groups) == w.l_2.e) {
            val d0 = (g.h(i, 0) as? w.b2_2)?.a() as? w.d0_2
            if (d0 != null && d0.k == n) return i
        }

        if (g.d(i)) {
            val nested = findNodeIndexRecursive(g, n, i + 1, dataIndex)
            if (nested != null) return nested
        }
        i = dataIndex
    }
    return null
}

fun progressFraction(value: Double, start: Double, end: Double): Float {
    // An empty or inverted range reports 1 instead of dividing by zero. For example, 30 on the
    // range 0 to 120 gives 0.25, and out-of-range values are clamped.
    if (end <= start) {
        return 1.0f
    }
    return ((value - start) / (end - start)).toFloat().coerceIn(0.0f, 1.0f)
}

fun childMeasurables(scope: k1.o_2): ArrayList<Any?> {
    val node = (scope as t0_2).n0()
    // The looking-ahead state of the parent node decides, once for all children, whether k() or
    // l() is taken from each child.
    val lookingAhead = isLookingAhead(node)
    val children = node.n() as x.b_2
    val vector = children.k
    val result = ArrayList<Any?>(vector.m)
    val count = vector.m
    for (i in 0 until count) {
        val child = children.get(i) as j0_2
        result.add(if (lookingAhead) child.k() else child.l())
    }
    return result
}

fun characterIterator(locale: Locale): n1.c_2 {
    // The iterator is built once and kept in a static field, so only the locale of the first call
    // matters.
    if (n1.c_2.e == null) {
        val iterator = n1.c_2(0)
        iterator.d = BreakIterator.getCharacterInstance(locale)
        n1.c_2.e = iterator
    }
    return n1.c_2.e as n1.c_2
}

fun wordIterator(locale: Locale): n1.c_2 {
    // This uses the same single-instance caching as characterIterator, in its own field.
    if (n1.c_2.f == null) {
        val iterator = n1.c_2(1)
        iterator.d = BreakIterator.getWordInstance(locale)
        n1.c_2.f = iterator
    }
    return n1.c_2.f as n1.c_2
}

fun isTopLevelRoute(route: Route): Boolean {
    // Singleton routes are compared by equality, and category and details routes by type, so any
    // route with arguments counts.
    return route == HomeRoute.INSTANCE || route == GuideRoute.INSTANCE || route == SearchRoute.INSTANCE || route is SettingsRoute ||
        route is CategoryRoute || route is DetailsRoute
}
