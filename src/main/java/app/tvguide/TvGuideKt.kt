/*
 * Gathers static helpers for a TV guide app: choosing a stream variant and an ordered fallback
 * list of channel numbers, retrying and classifying playback failures, validating a bundled key
 * directory, parsing a compact source-location string, deriving theme colours, Compose image, QR
 * and recordings-panel UI, and overflow-aware integer math. pickVariant and fallbackOrder both
 * rank alternatives through nextVariant and findByQuality. fallbackOrder reads the broken-variant
 * set that recordFailure fills on the view model's channel health tracker. The player helpers cast
 * getPlayerInstance() to TvVideoController and channelHealth() to the stream session type before
 * use. Theme colours flow from themeFor through withAccent and findReadable, converting between
 * Compose Color and RgbaColor with toColorRgba and toComposeColor. The composables read theme
 * colours, type scale and the focus registry from composition locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)

package app.tvguide

import android.content.Context
import android.graphics.Rect
import android.text.style.LocaleSpan
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.AccessibilityIterators.PageTextSegmentIterator
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandleController
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistry
import app.playback.TvSessionViewModel as ChannelListViewModel
import app.directory.DirectoryEntry
import app.directory.DirectoryKey
import app.focus.CardLayout
import app.focus.FocusCard
import app.focus.FocusList
import app.focus.ListSpacing
import app.focus.LocalFocusRegistry
import app.guide.StreamVariant as ChannelVariant
import app.guide.Program2
import app.guide.QualityDistanceSelector
import app.guide.Recording
import app.guide.SeriesInfo
import app.guide.WatchProgress
import app.pin.AuthViewModel as MainViewModel
import app.playback.LiveChannel as ChannelSource
import app.playback.PlaybackFailureReason
import app.playback.PlaybackSource
import app.playback.PlayerState
import app.playback.SessionInfo
import app.qr.QrEncoder
import app.sourceinfo.LocationInfo
import app.sourceinfo.ParamInfo
import app.sourceinfo.SourceInfo
import app.sync2.TvStreamSession as ChannelHealthTracker
import core.FileCache as StorageObserver
import app.sync2.TvVideoController
import app.channels.EpisodeItem as ChannelInfo
import app.channels.PlayerIssue
import app.tasks.ProgressMath
import app.theme.LocalThemeColors
import app.theme.LocalTypeScale
import app.catalog.CatalogStore as TVPStorage
import app.ui.UiLambdaDispatcher as LambdaHandler
import app.ui.SizePair
import app.util.Checks
import app.util.RecordingDayLabel
import app.util.RecordingDays
import app.util.RecordingStatusLine
import app.util.RecordingsBackHandler
import app.util.RecordingsEffects
import app.util.isSignalLost
import app.util.normalizeHex
import app.util.packSize
import app.util.primitives.DigitTable
import app.util.primitives.IntSpanList
import app.util.qualityRank
import app.util.recordingDescription
import app.util.recordingKey
import app.util.recordings
import app.util.focusedDay
import app.util.focusedRecording
import app.util.rememberRecordingsState
import app.util.toPixelSize
import app.theme.ColorMath
import app.theme.Palette
import app.theme.RgbaColor
import app.theme.ScreenColors as ThemeColors
import app.widgets.ChannelLogo
import app.widgets.RecordingCardContent
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.zalmemex.engine.o1
import java.io.File
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.internal.DispatchedContinuation
import org.json.JSONObject

abstract class TvGuideKt {
    /**
     * Implemented by subclasses; nothing in this class calls it.
     */
    abstract fun handle(value: Long)

    companion object {

        // Reads the private contentHints set of a ContentType by reflection and copies it into an
        // array. It throws if that field is absent, and the unchecked cast assumes the set holds
        // strings. contentTypeOf goes the other way for a single hint.
        @JvmStatic
        fun autofillHints(contentType: ContentType): Array<String> =
            (ContentType::class.java.getDeclaredField("contentHints").apply { isAccessible = true }.get(contentType) as Set<String>).toTypedArray()

        // Takes the upper 32 bits of a packed long as a float's raw bits. compareTimeValues sorts
        // on this float, while the low bits carry the flags that isFlag1Set and isFlag2Set read.
        @JvmStatic
        fun unpackHighFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        // Uses the identity hash rather than hashCode(), so an overridden hashCode has no effect
        // on it; safeToString appends it after '@'.
        @JvmStatic
        fun identityHashHex(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

        // Returns PageTextSegmentIterator.getInstance(); reaching this internal type depends on
        // the INVISIBLE_MEMBER suppression declared at the top.
        @JvmStatic
        fun pageTextSegmentIterator(): PageTextSegmentIterator {
            return PageTextSegmentIterator.getInstance()
        }

        // Images go under root/tvp-images/<folderName>, next to the per-entry folder that vodDir
        // builds under root/tvp-vod and the root/tvp tree that storageFor uses.
        @JvmStatic
        fun imagesDir(root: File, entry: DirectoryEntry): File = File(File(root, "tvp-images"), entry.folderName())

        // Linear scan of the half-open range [start, end); it returns the first matching index or
        // -1. The caller must keep the range in bounds, because an end past array.size throws.
        // Example: searching [4, 7, 7] for 7 from 0 to 3 gives 1.
        @JvmStatic
        fun indexOf(array: IntArray, target: Int, start: Int, end: Int): Int {
            var index = start
            while (index < end) {
                if (array[index] == target) {
                    return index
                }
                index++
            }
            return -1
        }

        // Chooses the variant a channel starts with. The order is: an explicit preferred quality
        // (ignored when null, "auto", or "h265" without H.265 support), then "hd", then "other",
        // then a ladder based on speed. If that pick fails isUsable, nextVariant supplies the
        // closest usable alternative. The unusable pick is still returned when no alternative
        // exists.
        @JvmStatic
        fun pickVariant(
            variants: List<ChannelVariant>,
            speedKbps: Int?,
            allow4k: Boolean,
            preferredQuality: String?,
            isUsable: (ChannelVariant) -> Boolean,
            allowH265: Boolean,
        ): ChannelVariant {
            // Empty input throws IllegalArgumentException here; the final variants.first()
            // fallback relies on this check.
            require(variants.isNotEmpty())
            val preferred =
                if (preferredQuality == null || preferredQuality == "auto" || !allowH265 && preferredQuality == "h265") {
                    null
                } else {
                    findByQuality(preferredQuality, variants)
                }
            val chosen: ChannelVariant = preferred
                ?: findByQuality("hd", variants)
                ?: findByQuality("other", variants)
                ?: run {
                    // A missing or non-positive speed counts as 10000 kbps. Example: at speed 9000
                    // with no hd or other variant, 4k is skipped because it needs 20000. The
                    // result is fhd when present, else h265 if allowed, else sd.
                    val speed = speedKbps?.takeIf { it > 0 } ?: 10000
                    (if (allow4k && speed >= 20000) findByQuality("4k", variants) else null)
                        ?: (if (speed >= 8000) findByQuality("fhd", variants) else null)
                        ?: (if (allowH265 && speed >= 8000) findByQuality("h265", variants) else null)
                        ?: findByQuality("sd", variants)
                        ?: findByQuality("fhd", variants)
                        ?: (if (allowH265) findByQuality("h265", variants) else null)
                        ?: variants.firstOrNull { allowH265 || it.quality != "h265" }
                        ?: variants.first()
                }
            // A usable first pick is returned at once, without building the filtered list.
            if (isUsable(chosen)) {
                return chosen
            }
            val usable = variants.filterTo(ArrayList()) { isUsable(it) }
            // Alternatives are ranked around the rejected pick's quality; if none is usable, the
            // rejected pick itself comes back.
            return nextVariant(chosen, usable, setOf(chosen.id), allow4k, allowH265) ?: chosen
        }

        // Bit 1 of the packed value; compareTimeValues uses it as the secondary ordering flag.
        @JvmStatic
        fun isFlag2Set(packed: Long): Boolean = (packed and 2L) != 0L

        // Bit 0 of the packed value; compareTimeValues sorts on it before anything else.
        @JvmStatic
        fun isFlag1Set(packed: Long): Boolean = (packed and 1L) != 0L

        // A point exactly on an edge counts as inside, so x equal to 0 or to width is in bounds.
        // The non-short-circuit or evaluates all four comparisons.
        @JvmStatic
        fun isOutOfBounds(change: PointerInputChange, size: IntSize): Boolean {
            val position = change.position
            val x = position.x
            val y = position.y
            return (x > size.width) or (x < 0.0f) or (y < 0.0f) or (y > size.height)
        }

        @JvmStatic
        fun <T> arrayIterator(array: Array<T>): Iterator<T> = array.iterator()

        // Interpolation without clamping: fraction 0 gives start, 1 gives end, and values outside
        // 0..1 extrapolate. lerpClamped is the clamped form.
        @JvmStatic
        fun lerp(start: Float, end: Float, fraction: Float): Float = (end - start) * fraction + start

        // Any failure (a missing asset, malformed JSON, or a key rejected by parseDirectoryKeys)
        // yields an empty list instead of an exception. Callers therefore cannot tell a bad key
        // file from an empty one.
        @JvmStatic
        fun loadDirectoryKeys(context: Context): List<DirectoryKey> =
            runCatching {
                val text = context.assets.open("tvp/directory_keys.json").use { String(it.readBytes(), Charsets.UTF_8) }
                parseDirectoryKeys(text)
            }.getOrDefault(emptyList())

        // Converts each Compose locale to its platform Locale, keeping their order, and wraps them
        // in one LocaleSpan. applyTextLocales does the same conversion for a paint.
        @JvmStatic
        fun localeSpanOf(localeList: LocaleList): LocaleSpan {
            val locales = localeList.localeList.map { it.platformLocale }.toTypedArray()
            return LocaleSpan(android.os.LocaleList(*locales))
        }

        // Returns one of two fixed Portuguese messages: the PIN-reset hint when pinChanged is
        // true, otherwise the generic one.
        @JvmStatic
        fun pinHint(pinChanged: Boolean): String {
            if (pinChanged) {
                return "Entre de novo na conta para voltar o PIN ao padr\u00e3o."
            }
            return "Voc\u00ea s\u00f3 precisa de uma das formas"
        }

        // Records a playback problem on the channel's health tracker and does nothing when there
        // is none. It branches on the PlayerIssue ordinal, so reordering that enum changes its
        // behaviour. Ordinal 0 is ignored and ordinal 5 marks a variant id as broken. Any other
        // ordinal puts the tracker clock's current time under the channel number in failureTimes.
        @JvmStatic
        fun recordFailure(app: ChannelListViewModel, number: Int, issue: PlayerIssue) {
            val health = app.channelHealth() ?: return
            val ordinal = issue.ordinal
            if (ordinal == 0) {
                return
            }
            if (ordinal != 5) {
                // The cast assumes channelHealth() returns the stream session type; any other
                // implementation throws ClassCastException.
                val tracker = health as ChannelHealthTracker
                tracker.failureTimes.put(number, tracker.clock.now())
                return
            }
            // The variant itself is broken: remember its id so it is skipped next time
            val channel = app.playableChannel(number)
            // The id comes from the playable channel's variant whose number matches. Without such
            // a variant it falls back to the catalog channel's familyId, the same key
            // fallbackOrder checks at its end. When neither exists, nothing is recorded.
            val variant = channel?.variants?.firstOrNull { it.number() == number }
            val id: String? = variant?.id ?: app.catalog().channel(number)?.familyId
            if (id != null) {
                (health as ChannelHealthTracker).brokenVariants.add(id)
            }
        }

        // Rewrites one saved segment after a series id is replaced. A segment equal to deletedId
        // becomes replacingId, and a segment not starting with playingId passes through unchanged.
        // Any other segment must read "<id>:<season>:<episode>": its pair is mapped through
        // indexMap and written back as 1-based positions in validActs and validEps. Any mismatch
        // returns null. Example: "s1:2:3" with indexMap (2,3)->(5,7), validActs [3,5] and
        // validEps[1] [6,7] gives "new:2:2".
        @JvmStatic
        fun remapSegment(
            deletedId: String,
            replacingId: String,
            playingId: String,
            indexMap: LinkedHashMap<Pair<Int, Int>, Pair<Int, Int>>,
            validActs: List<Int>,
            validEps: ArrayList<List<Int>>,
            segment: String,
        ): String? {
            if (segment == deletedId) return replacingId
            if (!segment.startsWith(playingId)) return segment
            val parts = segment.split(':')
            // Because the split is on ':', an id that itself contains ':' yields more than three
            // parts and is rejected.
            if (parts.size != 3) return null
            val season = parts[1].toIntOrNull() ?: return null
            val episode = parts[2].toIntOrNull() ?: return null
            val mapped = indexMap[Pair(season, episode)] ?: return null
            val seasonIndex = validActs.indexOf(mapped.first).takeIf { it >= 0 } ?: return null
            val episodes = validEps.getOrNull(seasonIndex) ?: return null
            val episodeIndex = episodes.indexOf(mapped.second).takeIf { it >= 0 } ?: return null
            // Positions become 1-based again, so list index 0 turns into season or episode 1.
            return replacingId + ":" + (seasonIndex + 1) + ":" + (episodeIndex + 1)
        }

        // True for the exact playing id or for any id that begins with the series channel prefix.
        @JvmStatic
        fun isPlayingItem(playingId: String, playingSeriesChannelId: String, id: String): Boolean {
            return id == playingId || id.startsWith(playingSeriesChannelId)
        }

        // Picks the closest alternative to current from candidates. It skips current, every id in
        // tried, and any 4k or h265 variant the flags disallow. Candidates are ordered first by
        // QualityDistanceSelector around a target rank, then by two further keys from
        // LambdaHandler. Returns null when nothing remains.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun nextVariant(
            current: ChannelVariant,
            candidates: ArrayList<ChannelVariant>,
            tried: Set<String>,
            allow4k: Boolean,
            allowH265: Boolean,
        ): ChannelVariant? {
            val quality = current.quality
            // keepH265 holds when current is h265, or when H.265 is allowed and some candidate is
            // h265. Otherwise a rank of 1 or more is lowered by one before ranking.
            val keepH265 = quality == "h265" || allowH265 && candidates.any { it.quality == "h265" }
            var rank = qualityRank(quality)
            if (!keepH265 && rank >= 1) {
                rank--
            }
            // filterTo builds a new list, so the caller's candidates list is left as it was.
            val pool = candidates.filterTo(ArrayList()) {
                it.id != current.id && !tried.contains(it.id) &&
                    (allow4k || it.quality != "4k") && (allowH265 || it.quality != "h265")
            }
            // minWithOrNull keeps the first of equally ranked variants and gives null for an empty
            // pool.
            return pool.minWithOrNull(
                compareBy(
                    QualityDistanceSelector(rank, keepH265),
                    LambdaHandler(23) as (ChannelVariant) -> Comparable<*>?,
                    LambdaHandler(24) as (ChannelVariant) -> Comparable<*>?,
                )
            )
        }

        // Re-requests live channel number on the current player. Nothing happens without a player,
        // or when that channel is already playing or is buffering while isRebuffering() is true. A
        // different channel is started directly. The same channel is first set to Idle and then
        // replayed, unless isBlockedFor refuses the retry.
        @JvmStatic
        fun retryChannel(app: ChannelListViewModel, number: Int) {
            val session = app.getPlayerInstance() ?: return
            val player = session as TvVideoController
            val status = player.getPlayerState()
            val sameChannel = status.source == ChannelSource(number)
            if (sameChannel) {
                val state = status.status
                // && binds tighter than ||, so Playing always returns early, while Buffering
                // returns only when isRebuffering() is true.
                if (state == PlayerState.Playing || state == PlayerState.Buffering && player.isRebuffering()) {
                    return
                }
            }
            if (!sameChannel) {
                player.playLive(number)
                return
            }
            // The state is read again; if its source is not a live channel, the player's last
            // request is retried instead.
            val current = player.getPlayerState().source as? ChannelSource
            if (current == null) {
                player.retryLastRequest()
                return
            }
            // isBlockedFor receives the Portuguese reason text; when it returns true the retry is
            // skipped.
            if (!player.isBlockedFor("a tentativa")) {
                val currentNumber = current.channel
                // The current state is copied with status Idle before playLive, so the replay
                // starts from Idle rather than from the previous status.
                player.setPlayerState(SessionInfo.copy(player.getPlayerState(), PlayerState.Idle, null, false, 29))
                player.playLive(currentNumber)
            }
        }

        // Validates a JSON object {"keys": [{"id", "pub"}, ...]} into DirectoryKey entries in
        // array order. Each pub must be 64 hex digits (32 bytes), and each id must equal the first
        // 8 lowercase hex digits of the SHA-256 of those bytes. Ids must also be unique. The first
        // violation throws IllegalArgumentException naming the item.
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun parseDirectoryKeys(json: String): ArrayList<DirectoryKey> {
            // runCatching turns malformed JSON and a missing or non-array keys member into one
            // IllegalArgumentException, keeping the original error as its cause.
            val keys = runCatching { JSONObject(json).getJSONArray("keys") }
                .getOrElse { throw IllegalArgumentException("keys: formato", it) }
            val seen = HashSet<String>()
            val result = ArrayList<DirectoryKey>()
            for (index in 0 until keys.length()) {
                // optJSONObject gives null for an entry that is not an object, and that entry is
                // rejected with its index.
                val item = keys.optJSONObject(index) ?: throw IllegalArgumentException("keys: item $index")
                // optString does not throw for absent fields; such values fail the hex and id
                // checks below instead.
                val id = item.optString("id")
                val pub = item.optString("pub")
                // Hex-decoded public key, or null when the text is not valid hex
                var publicKey: ByteArray? = null
                // Odd-length text cannot form hex pairs and leaves publicKey null. Character.digit
                // returns -1 for a non-hex character, which stops decoding at the first bad pair.
                // Both cases end in the size check's error.
                if (pub.length % 2 == 0) {
                    val bytes = ByteArray(pub.length / 2)
                    var valid = true
                    for (i in bytes.indices) {
                        val high = Character.digit(pub[i * 2], 16)
                        val low = Character.digit(pub[i * 2 + 1], 16)
                        if (high < 0 || low < 0) {
                            valid = false
                            break
                        }
                        // The high nibble is shifted left by 4 and the low nibble fills the bottom
                        // bits, so "a5" becomes 0xa5.
                        bytes[i] = (low or (high shl 4)).toByte()
                    }
                    if (valid) {
                        publicKey = bytes
                    }
                }
                // Only 32-byte keys are accepted, so well-formed hex of any other length fails
                // here too.
                if (publicKey == null || publicKey.size != 32) {
                    throw IllegalArgumentException("keys: pub de $id")
                }
                val digest = MessageDigest.getInstance("SHA-256").digest(publicKey)
                // The digest is written as lowercase hex, two digits per byte. The id comparison
                // is case-sensitive, so an uppercase id never matches.
                val hex = StringBuilder(digest.size * 2)
                for (b in digest) {
                    hex.append("0123456789abcdef"[(b.toInt() and 0xff) shr 4])
                    hex.append("0123456789abcdef"[b.toInt() and 0xf])
                }
                // The id must be the first 8 hex digits of the key's SHA-256
                if (hex.toString().substring(0, 8) != id) {
                    throw IllegalArgumentException("keys: id $id n\u00e3o \u00e9 o da chave")
                }
                // HashSet.add returns false for an id seen before, so a duplicate is rejected only
                // after it has passed every check on its own item.
                if (!seen.add(id)) {
                    throw IllegalArgumentException("keys: id $id repetido")
                }
                result.add(DirectoryKey(id, publicKey))
            }
            return result
        }

        // Parses a compact source-location string into SourceInfo. A leading 'C' (optionally a
        // second one) sets isCall and may be followed by a parenthesised call name. Next come
        // sections, each a letter followed by '(': N and P build parameter lists, and any other
        // letter is skipped with nesting tracked. After that comes an optional location list ended
        // by ':', then a function name up to '#', and finally the file name.
        @JvmStatic
        fun parseSourceInfo(data: String): SourceInfo {
            val reader = o1(data)
            val callName: String?
            val isCall: Boolean
            if (reader.c('C')) {
                reader.c++
                if (reader.c('C')) {
                    reader.c++
                }
                if (reader.c('(')) {
                    reader.c++
                    callName = reader.e(")")
                    reader.b()
                    reader.c++
                } else {
                    callName = null
                }
                isCall = true
            } else {
                isCall = false
                callName = null
            }
            // Sections such as N(...) and P(...); other letters are skipped
            while (reader.c < data.length - 1 && Character.isLetter(data[reader.c]) && data[reader.c + 1] == '(') {
                when (data[reader.c]) {
                    'N' -> {
                        // Adding 2 passes over the letter and the '(' that the loop condition just
                        // checked in data.
                        reader.c += 2
                        val names = ArrayList<ParamInfo>()
                        while (!reader.a() && !reader.c(')')) {
                            reader.e(":,)")
                            if (reader.c(':')) {
                                reader.c++
                                replaceComposePrefix(reader.e(",)"))
                            }
                            // Each N entry adds a ParamInfo numbered by its position: 0, 1, 2, and
                            // so on.
                            names.add(ParamInfo(names.size))
                            if (reader.c(',')) {
                                reader.c++
                            }
                        }
                        reader.b()
                        reader.c++
                    }
                    'P' -> {
                        reader.c += 2
                        val params = ArrayList<ParamInfo>()
                        var fillGap = false
                        while (!reader.a() && !reader.c(')')) {
                            // In P, a '!' entry with a count adds that many ParamInfos at the
                            // lowest indices not yet taken, and an empty count sets fillGap
                            // instead. Example: with index 1 already present, "!2" adds 0 and 2.
                            if (reader.c('!')) {
                                reader.c++
                                val text = reader.e("!,)")
                                if (text.length == 0) {
                                    fillGap = true
                                } else {
                                    // toInt throws NumberFormatException for non-numeric text, and
                                    // a zero or negative count adds nothing.
                                    var remaining = text.toInt()
                                    var next = 0
                                    while (remaining > 0) {
                                        if (params.any { it.sortedIndex == next }) {
                                            next++
                                            continue
                                        }
                                        params.add(ParamInfo(next))
                                        remaining--
                                    }
                                }
                            } else {
                                val index = reader.d("!:,)")
                                if (reader.c(':')) {
                                    reader.c++
                                    replaceComposePrefix(reader.e("!,)"))
                                }
                                // After a bare '!', the next explicit index first fills every
                                // missing lower index. Example: "!,3" adds 0, 1 and 2, then 3.
                                // Each index added is found by the any check on the next pass,
                                // which advances next, and clearing fillGap limits the filling to
                                // that one index.
                                if (fillGap) {
                                    var next = 0
                                    while (next < index) {
                                        if (params.any { it.sortedIndex == next }) {
                                            next++
                                            continue
                                        }
                                        params.add(ParamInfo(next))
                                    }
                                    fillGap = false
                                }
                                params.add(ParamInfo(index))
                            }
                            if (reader.c(',')) {
                                reader.c++
                            }
                        }
                        reader.b()
                        reader.c++
                    }
                    else -> {
                        // Depth counts nested parentheses, so an inner ')' does not end the
                        // skipped section early; X(a(b)c) is skipped whole. When reader.a() is
                        // true inside the section, reader.f is called with "unexpected end".
                        reader.c += 2
                        var depth = 0
                        while (depth > 0 || !reader.c(')')) {
                            if (reader.a()) {
                                reader.f("unexpected end")
                            }
                            if (reader.c('(')) {
                                depth++
                            } else if (reader.c(')')) {
                                depth--
                            }
                            reader.c++
                        }
                        reader.b()
                        reader.c++
                    }
                }
            }
            val locations: List<LocationInfo>
            // Without a leading ':' a location list is read up to the next ':'; with one, the list
            // is empty.
            if (!reader.c(':')) {
                val found = ArrayList<LocationInfo>()
                locations = found
                while (!reader.a() && !reader.c(':')) {
                    if (reader.c('*')) {
                        reader.c++
                    }
                    // An entry that does not start with '@' gets line reader.d("@") + 1. An entry
                    // starting with '@' is stored with line -1.
                    val line: Int? = if (!reader.c('@')) reader.d("@") + 1 else null
                    reader.c++
                    reader.d("L,:")
                    if (reader.c('L')) {
                        reader.c++
                        reader.d(",:")
                    }
                    found.add(LocationInfo(line ?: -1))
                    if (reader.c(',')) {
                        reader.c++
                    }
                }
                reader.c++
            } else {
                reader.c++
                locations = emptyList()
            }
            // An empty name becomes null. The file name is everything after '#' to the end of
            // data, and it stays null when there is no '#'.
            val name = reader.e("#")
            val functionName = if (name.length > 0) name else null
            var fileName: String? = null
            if (reader.c('#')) {
                reader.c++
                fileName = data.substring(reader.c, data.length)
            }
            return SourceInfo(isCall, callName, functionName, fileName, locations)
        }

        // True only when a player exists and its state is Playing for exactly this source;
        // buffering or any other source gives false.
        @JvmStatic
        fun isPlayingItemFor(app: ChannelListViewModel, source: ChannelSource): Boolean {
            val session = app.getPlayerInstance()
            if (session != null) {
                val status = (session as TvVideoController).getPlayerState()
                if (status != null && status.status == PlayerState.Playing && status.source == source) {
                    return true
                }
            }
            return false
        }

        // Sends Compose touch events to the wrapped Android view and links a new
        // RequestDisallowInterceptTouchEvent both ways, so the view's disallow requests reach this
        // filter. An earlier request object is unlinked before the new one is attached, so only
        // one of them points back at the filter.
        @JvmStatic
        fun pointerInteropFilter(modifier: Modifier, view: AndroidViewHolder): Modifier {
            val filter = PointerInteropFilter()
            filter.onTouchEvent = { event -> view.dispatchTouchEvent(event) }
            val requestDisallow = RequestDisallowInterceptTouchEvent()
            val previous = filter.requestDisallowInterceptTouchEvent
            if (previous != null) {
                previous.pointerInteropFilter = null
            }
            filter.requestDisallowInterceptTouchEvent = requestDisallow
            requestDisallow.pointerInteropFilter = filter
            view.onRequestDisallowInterceptTouchEvent = requestDisallow
            return modifier.then(filter)
        }

        // Positions are compared for exact equality, so any nonzero movement counts, however
        // small.
        @JvmStatic
        fun positionChanged(change: PointerInputChange): Boolean =
            (change.position - change.previousPosition) != Offset.Zero

        // Only the first "c#" is expanded: "c#ui.Modifier" becomes "androidx.compose.ui.Modifier",
        // and any later occurrence is left as it is.
        @JvmStatic
        fun replaceComposePrefix(name: String): String {
            val index = name.indexOf("c#")
            if (index < 0) {
                return name
            }
            return name.replaceRange(index, index + 2, "androidx.compose.")
        }

        // java.util.concurrent.CancellationException takes only a message, so the cause is
        // attached afterwards with initCause.
        @JvmStatic
        fun cancellationException(message: String?, cause: Throwable?): CancellationException {
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        @JvmStatic
        fun tvpDir(root: File): File = File(root, "tvp")

        @JvmStatic
        fun contentTypeOf(hint: String): ContentType = ContentType(hint)

        // Returns the channel numbers to try, in order, for a channel. With two or more variants
        // it starts from the preferred variant, else the one matching number, else the first, and
        // lists the start only if the tracker finds it usable. It then keeps appending the nearest
        // usable variant not yet listed, always measured from the start's quality. With fewer
        // variants it returns the number alone, or an empty list when the catalog familyId is
        // marked broken.
        @JvmStatic
        fun fallbackOrder(app: ChannelListViewModel, number: Int): List<Int> {
            val channel = app.playableChannel(number)
            val variants: List<ChannelVariant>? = channel?.variants?.takeIf { it.size >= 2 }
            val health = app.channelHealth()
            val broken: Set<String> = if (health != null) (health as ChannelHealthTracker).brokenVariants else emptySet()
            if (channel != null && variants != null) {
                val current = variants.firstOrNull { it.number() == number }
                // The view model's pickVariant returns a channel number, and the variant carrying
                // that number becomes the preferred start.
                val preferred = variants.firstOrNull { it.number() == app.pickVariant(channel.number, LambdaHandler(19)) }
                val start = preferred ?: current ?: variants.first()
                val usable = variants.filterTo(ArrayList()) { variant ->
                    val tracker = app.channelHealth()
                    tracker == null || (tracker as ChannelHealthTracker).isUsable(variant)
                }
                // 4k needs a player reporting supports4k(), and H.265 needs capabilities().hevc.
                // Without a player both stay false, which removes those variants from every
                // candidate pool.
                val session4k = app.getPlayerInstance()
                val allow4k = session4k != null && (session4k as TvVideoController).supports4k()
                val sessionHevc = app.getPlayerInstance()
                val allowH265 = sessionHevc != null && (sessionHevc as TvVideoController).capabilities().hevc
                val order = ArrayList<ChannelVariant>()
                val tracker = app.channelHealth()
                if (tracker == null || (tracker as ChannelHealthTracker).isUsable(start)) {
                    order.add(start)
                }
                // Each pass rebuilds tried from the start and everything already ordered, so
                // nextVariant returns either a new id or null, and the loop ends once usable runs
                // out. Example: usable {A, B, C} with a usable start A gives A, then the nearer of
                // B and C, then the other.
                while (true) {
                    val tried = linkedSetOf(start.id)
                    for (variant in order) {
                        tried.add(variant.id)
                    }
                    val next = nextVariant(start, usable, tried, allow4k, allowH265)
                    if (next == null) {
                        // The start is used if it is neither broken nor disallowed; otherwise the
                        // nearest such variant is used, else the first one. If every variant is
                        // broken or disallowed, the list stays empty.
                        if (order.isEmpty()) {
                            // Nothing usable: fall back to any variant not known to be broken
                            val candidates = variants.filterTo(ArrayList()) {
                                it.id !in broken && (allow4k || it.quality != "4k") && (allowH265 || it.quality != "h265")
                            }
                            val fallback = (if (start in candidates) start else null)
                                ?: nextVariant(start, candidates, setOf(start.id), allow4k, allowH265)
                                ?: candidates.firstOrNull()
                            if (fallback != null) {
                                order.add(fallback)
                            }
                        }
                        // Variants are returned as their channel numbers, so callers play each
                        // variant by its number.
                        return order.map { it.number() }
                    }
                    order.add(next)
                }
            }
            val catalogChannel = app.catalog().channel(number)
            // With no catalog channel the membership test is false, and the number is returned
            // alone.
            return if (catalogChannel?.familyId in broken) emptyList() else listOf(number)
        }

        // Draws painter through the paint modifier on a childless Layout sized to the minimum
        // constraints. Its size therefore comes from modifier, not from the painter's intrinsic
        // size, and drawing is clipped to those bounds. Semantics with the Image role are added
        // only when a description is given.
        @Composable
        @JvmStatic
        fun PainterImage(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1.0f,
            colorFilter: ColorFilter? = null,
        ) {
            val semantics = if (contentDescription != null) {
                Modifier.semantics {
                    this.contentDescription = contentDescription
                    this.role = Role.Image
                }
            } else {
                Modifier
            }
            Layout(
                modifier = modifier.then(semantics).clipToBounds()
                    .paint(painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter),
                measurePolicy = { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} },
            )
        }

        // Clamps instead of wrapping: 3000000000 gives Int.MAX_VALUE, while toInt() alone would
        // give a negative value.
        @JvmStatic
        fun saturatedCast(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        // The painter is remembered per bitmap instance, so recomposing with the same bitmap
        // reuses it. It draws the whole bitmap centred, fully opaque, with low filter quality and
        // no colour filter.
        @Composable
        @JvmStatic
        fun BitmapImage(
            bitmap: ImageBitmap,
            contentDescription: String?,
            modifier: Modifier,
            contentScale: ContentScale = ContentScale.Fit,
        ) {
            val painter = remember(bitmap) {
                BitmapPainter(bitmap, srcSize = IntSize(bitmap.width, bitmap.height), filterQuality = FilterQuality.Low)
            }
            PainterImage(painter, contentDescription, modifier, Alignment.Center, contentScale, 1.0f, null)
        }

        // Multiplies and returns Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. The four
        // leading-zero counts bound the operands' widths. Above 65 the product fits and is
        // computed directly: 3 * 5 gives counts 62 + 0 + 61 + 0 = 123. Below 64 it overflows and
        // the limit is returned. At 64 or 65 the product is verified by dividing back, and
        // MIN_VALUE times a negative counts as overflow.
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            val leadingZeros = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() +
                b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
            if (leadingZeros > 65) {
                return a * b
            }
            // Long.MAX_VALUE, or Long.MIN_VALUE when the signs differ
            val limit = Long.MAX_VALUE + ((a xor b) ushr 63)
            if (!(leadingZeros < 64 || (b == Long.MIN_VALUE) and (a < 0L))) {
                val result = a * b
                // Testing a == 0 first avoids dividing by zero, and dividing back catches overflow
                // near the boundary.
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        // A focusable row card for one recording, keyed by recordingKey. The focused flag is a
        // derived state remembered per key and re-evaluated from the focus registry. The
        // accessibility description is built from the recording, the channel name and now.
        @Composable
        @JvmStatic
        fun RecordingCard(
            app: MainViewModel,
            recording: Recording,
            channelName: String,
            now: Int,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
        ) {
            val colors = LocalThemeColors.current
            val typeScale = LocalTypeScale.current
            val key = recordingKey(recording)
            val focus = LocalFocusRegistry.current
            val focused = remember(key) { derivedStateOf { focus.isFocused(key) } }
            FocusCard(
                key = key,
                layout = CardLayout.Row,
                modifier = Modifier.fillMaxWidth(),
                background = colors.card,
                description = recordingDescription(recording, channelName, now),
                onLongClick = onLongClick,
                onClick = onClick,
            ) {
                RecordingCardContent(app, recording, now, colors, typeScale, focused)
            }
        }

        // Sets the paint's textLocales to the same platform LocaleList that localeSpanOf builds.
        @JvmStatic
        fun applyTextLocales(paint: AndroidTextPaint, localeList: LocaleList) {
            val locales = localeList.localeList.map { it.platformLocale }.toTypedArray()
            paint.textLocales = android.os.LocaleList(*locales)
        }

        /**
         * QrCode for the Java screens, with the caller's composer and change flags: dark and light are packed colour
         * longs, 0 for QrCode's defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun QrCodeImage(content: String, modifier: Modifier, dark: Long, light: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
            // A value of 0 selects QrCode's default colours; any other value is read by
            // Color(ULong) as a packed Compose colour, the form that Color.value holds.
            val body: @Composable () -> Unit = {
                QrCode(
                    content, modifier, if (dark == 0L) Color(0xFF111111) else Color(dark.toULong()),
                    if (light == 0L) Color(0xFFF4F2EE) else Color(light.toULong()),
                )
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
        }

        // Encodes content at error-correction level M with margin 2 and paints it as square cells.
        // The module grid is remembered per content, so recomposition does not encode again, and
        // if encoding throws nothing is drawn. The cell size is the smaller canvas side divided by
        // the row count: 200 px and 29 rows give cells of about 6.9 px, anchored at the top-left.
        @Composable
        @JvmStatic
        fun QrCode(
            content: String,
            modifier: Modifier,
            darkColor: Color = Color(0xFF111111),
            lightColor: Color = Color(0xFFF4F2EE),
        ) {
            val modules = remember(content) {
                runCatching {
                    val bits = QrEncoder.encode(
                        content,
                        mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M, EncodeHintType.MARGIN to 2),
                    )
                    Array(bits.height) { y -> BooleanArray(bits.width) { x -> bits.get(x, y) } }
                }.getOrNull()
            } ?: return
            Canvas(modifier) {
                val cell = size.minDimension / modules.size
                // The light colour fills the whole canvas first, so only dark modules need
                // drawing, and any space beyond the square grid stays light.
                drawRect(lightColor)
                modules.forEachIndexed { y, row ->
                    row.forEachIndexed { x, dark ->
                        if (dark) {
                            drawRect(darkColor, Offset(x * cell, y * cell), Size(cell, cell))
                        }
                    }
                }
            }
        }

        // Splits the ARGB int into red, green, blue and alpha doubles in 0..1; ushr keeps alpha
        // from sign-extending. Opaque white gives (1.0, 1.0, 1.0, 1.0).
        @JvmStatic
        fun toColorRgba(color: Color): RgbaColor {
            val argb = color.toArgb()
            return RgbaColor(
                (argb shr 16 and 0xff) / 255.0,
                (argb shr 8 and 0xff) / 255.0,
                (argb and 0xff) / 255.0,
                (argb ushr 24 and 0xff) / 255.0,
            )
        }

        // A full-screen overlay with a 430 dp panel on the right listing one channel's recordings.
        // The state, the selected day and the focused recording come from rememberRecordingsState
        // and from derived states over the focus registry. The channel is looked up as playable
        // first and then in the catalog, and the header row is left out when neither has it. Each
        // card's click hands its recording to onPlay.
        @Composable
        @JvmStatic
        fun RecordingsPanel(app: MainViewModel, channelNumber: Int, onPlay: (Recording) -> Unit) {
            val colors = LocalThemeColors.current
            val typeScale = LocalTypeScale.current
            val state = rememberRecordingsState(app, channelNumber)
            val channel = app.playableChannel(channelNumber) ?: app.catalog().channel(channelNumber)
            val focus = LocalFocusRegistry.current
            val recordings = state.recordings.value
            val selectedDay = remember(state) { derivedStateOf { state.focusedDay(focus) } }
            val focusedRecording = remember(state) { derivedStateOf { state.focusedRecording(focus) } }
            // now is read once per composition from the app clock in minutes. The cards and the
            // footer hint compare program times against it, so it changes only when the panel
            // recomposes.
            val now = app.clock().minutes()
            // remember without keys keeps one LambdaHandler(16) for the panel's lifetime, so
            // RecordingsBackHandler always gets the same callback.
            val onBack = remember { LambdaHandler(16) }
            RecordingsBackHandler(state, onBack)
            RecordingsEffects(state)
            val scrim = Palette.scrim
            // The scrim gradient runs from 25% opacity at the top to full opacity at the bottom,
            // behind the panel.
            Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(scrim.copy(alpha = 0.25f), scrim)))) {
                Box(
                    Modifier.testTag("rec:panel").align(Alignment.TopEnd).width(430.dp).fillMaxHeight()
                        .background(colors.surface, RectangleShape)
                        .drawBehind { drawLine(colors.surfaceHigh, Offset.Zero, Offset(0f, size.height), 2f) }
                ) {
                    Column(
                        Modifier.fillMaxSize().padding(start = 28.dp, top = 30.dp, end = 28.dp),
                        verticalArrangement = Arrangement.spacedBy(7.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Column {
                            Text("Programas gravados", style = typeScale.size(46).copy(lineHeight = 1.1.em))
                            if (channel != null) {
                                Row(
                                    Modifier.padding(top = 2.dp),
                                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    ChannelLogo(
                                        channel.logo,
                                        channel.name,
                                        channel.number,
                                        40,
                                        typeScale.weighted(20, FontWeight.ExtraBold),
                                        app.catalog().displayOptions().showLogos,
                                    )
                                    Text(
                                        "${channel.number} \u00b7 ${channel.name}",
                                        color = colors.accentText,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = typeScale.weighted(24, FontWeight.SemiBold),
                                    )
                                }
                            }
                        }
                        RecordingDays(
                            state,
                            selectedDay.value,
                            colors.surfaceVariant,
                            Modifier.padding(top = 5.dp, bottom = 2.dp).fillMaxWidth(),
                        )
                        RecordingDayLabel(state, Modifier.padding(start = 8.dp))
                        RecordingStatusLine(state, Modifier.padding(top = 12.dp))
                        if (recordings.isNotEmpty()) {
                            // weight(1f) gives the list the column height left after the header,
                            // day row and status lines.
                            FocusList("rec-panel", Modifier.weight(1f).fillMaxWidth(), pivot = ListSpacing(140.0f, 1)) {
                                for (recording in recordings) {
                                    RecordingCard(
                                        app,
                                        recording,
                                        channel?.name ?: "",
                                        now,
                                        onClick = { onPlay(recording) },
                                        onLongClick = {},
                                    )
                                }
                            }
                        }
                    }
                    Box(
                        Modifier.align(Alignment.BottomStart).fillMaxWidth()
                            .background(
                                Brush.verticalGradient(
                                    0.0f to colors.surface.copy(alpha = 0.0f),
                                    0.55f to colors.surface,
                                )
                            )
                            .padding(start = 28.dp, top = 35.dp, end = 28.dp, bottom = 17.dp)
                    ) {
                        // Example: with now 600, a program from 300 to 420 has ended and started
                        // 300 minutes ago, so the Replay hint shows; a program from 500 to 560
                        // gets the from-start hint.
                        val shown = focusedRecording.value
                        // Finished programs that began more than three hours ago play from the replay archive
                        val hint = if (shown != null && shown.program.end <= now && now - shown.program.start > 180) {
                            "OK assiste em Replay \u00b7 \u2191 escolhe o dia \u00b7 Voltar fecha"
                        } else {
                            "OK assiste do in\u00edcio \u00b7 \u2191 escolhe o dia \u00b7 Voltar fecha"
                        }
                        Text(
                            hint,
                            color = colors.accentMuted,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typeScale.weighted(21, FontWeight.SemiBold),
                        )
                    }
                }
            }
        }

        /**
         * The start of a channel's time-shift window in guide minutes: window minutes behind now.
         * A channel without replay has no window (null).
         */
        @JvmStatic
        fun shiftStart(now: Double, hasArchive: Boolean, window: Int): Double? =
            if (hasArchive) now - window else null

        // Finds how far back live viewing can jump. Starting from the program airing at now, it
        // walks back over programs that directly precede one another, bounded to 180 units before
        // now. Returns null when not watching live, when nothing airs at now, or when the target
        // lies within 2 units of now. Example: now 100 with [0–60 replay] and [60–120] walks back
        // to 0, which is above the limit -80, so 0 is returned.
        @JvmStatic
        fun findSkipTime(now: Double, watchingLive: Boolean, programs: List<Program2>): Double? {
            if (!watchingLive) return null
            val sorted = programs.sortedBy { it.start }
            // indexOfLast on the sorted list finds the latest program starting at or before now;
            // if that program has already ended, there is nothing to skip back within.
            var index = sorted.indexOfLast { it.start <= now }
            if (index < 0 || sorted[index].end <= now) return null
            val limit = now - 180.0
            var start = sorted[index].start.toDouble()
            while (index > 0 && start > limit) {
                val previous = sorted[index - 1]
                // The chain stops at a gap before the current start. It also stops at a previous
                // program that is not flagged replay and ended more than 35 s before now.
                if (!previous.replay && previous.end < now - 35.0 || previous.end < sorted[index].start) break
                start = previous.start.toDouble()
                index--
            }
            // A chain reaching further back than now - 180 is cut off at that limit.
            val target = maxOf(start, limit)
            return if (target < now - 2.0) target else null
        }

        // Wraps values as an IntSpanList over its whole range, 0 to size; toIntArray reads such a
        // list back through its array, start and end.
        @JvmStatic
        fun asIntList(vararg values: Int): List<Int> {
            if (values.isEmpty()) {
                return Collections.emptyList()
            }
            return IntSpanList(values, 0, values.size)
        }

        // Catalog storage for one entry: the entry's folder under root/tvp, plus root/tvp as the
        // second directory and an optional observer. defaultStorage passes root/tvp for both.
        @JvmStatic
        fun storageFor(root: File, entry: DirectoryEntry, observer: StorageObserver?): TVPStorage =
            TVPStorage(File(File(root, "tvp"), entry.folderName()), File(root, "tvp"), observer)

        // Attaches the view model's SavedStateHandleController, found under its fixed tag, to the
        // registry and lifecycle, and only when it is present and not yet attached.
        // runOnNextRecreation is registered at once when the lifecycle is INITIALIZED or at least
        // STARTED. In CREATED or DESTROYED it waits for the next ON_START, and the observer
        // removes itself then, so it fires only once.
        @JvmStatic
        fun attachHandleIfNeeded(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
            val controller = viewModel.getCloseable<SavedStateHandleController>("androidx.lifecycle.savedstate.vm.tag")
            if (controller != null && !controller.isAttached) {
                controller.attachToLifecycle(registry, lifecycle)
                val state = lifecycle.currentState
                if (state != Lifecycle.State.INITIALIZED && state < Lifecycle.State.STARTED) {
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_START) {
                                lifecycle.removeObserver(this)
                                registry.runOnNextRecreation(androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java)
                            }
                        }
                    })
                    return
                }
                registry.runOnNextRecreation(androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java)
            }
        }

        @JvmStatic
        fun resolveColors(base: app.theme.ThemeColors, themeHex: String?, epgHex: String?): app.theme.ThemeColors =
            app.theme.ThemeColors.resolve(base, themeHex, epgHex)

        // Derives a screen theme from optional background and accent hex codes; a null from
        // normalizeHex counts as absent. With a background, the first of accent, #F4F2EE and
        // #111111 reaching contrast 7 becomes the accent, and surfaces mix the background toward
        // it by 0.05, 0.1 and 0.18. If none reaches 7, base is returned unchanged. Without a
        // background, the accent applies only if it reaches 7 against base's background.
        @JvmStatic
        fun themeFor(base: ThemeColors, backgroundHex: String?, accentHex: String?): ThemeColors {
            val accentText = normalizeHex(accentHex)
            val accent = if (accentText != null) ColorMath.parse(accentText) else null
            val backgroundText = normalizeHex(backgroundHex)
            if (backgroundText != null) {
                val background = ColorMath.parse(backgroundText)
                val candidates = (if (accent != null) listOf(accent) else emptyList()) +
                    ColorMath.parse("#F4F2EE") + ColorMath.parse("#111111")
                val text = candidates.firstOrNull { ColorMath.contrast(it, background) >= 7.0 } ?: return base
                return withAccent(base, text, background).copy(
                    background = toComposeColor(background),
                    surface = toComposeColor(ColorMath.mix(background, text, 0.05)),
                    surfaceVariant = toComposeColor(ColorMath.mix(background, text, 0.1)),
                    surfaceHigh = toComposeColor(ColorMath.mix(background, text, 0.18)),
                )
            }
            // The base background is converted to RgbaColor so that ColorMath can measure the
            // accent's contrast against it.
            val current = toColorRgba(base.background)
            if (accent != null && ColorMath.contrast(accent, current) >= 7.0) {
                return withAccent(base, accent, current)
            }
            return base
        }

        // An IntSpanList is copied straight from its backing range. Any other collection is
        // unboxed element by element through Number, so a null element throws NullPointerException
        // and a non-Number throws ClassCastException. Longs are narrowed by toInt().
        @JvmStatic
        fun toIntArray(collection: AbstractCollection<*>): IntArray {
            if (collection is IntSpanList) {
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            val boxed = collection.toArray()
            val result = IntArray(boxed.size)
            for (i in boxed.indices) {
                val value = boxed[i]!!
                result[i] = (value as Number).toInt()
            }
            return result
        }

        // True only on the transition from up to down; a pointer that stays down gives false.
        @JvmStatic
        fun changedToDown(change: PointerInputChange): Boolean = !change.previousPressed && change.pressed

        // Builds a debug name for a continuation without letting a failing toString escape.
        // DispatchedContinuation uses its own toString, and others get toString plus '@' and the
        // identity hash. If toString throws, the class name takes its place.
        @JvmStatic
        fun safeToString(continuation: Continuation<*>): String {
            if (continuation is DispatchedContinuation<*>) {
                return continuation.toString()
            }
            val result = runCatching { continuation.toString() + "@" + identityHashHex(continuation) }
            return if (result.exceptionOrNull() != null) {
                continuation.javaClass.name + "@" + identityHashHex(continuation)
            } else {
                result.getOrThrow()
            }
        }

        // True only on the transition from down to up; a pointer that stays up gives false.
        @JvmStatic
        fun changedToUp(change: PointerInputChange): Boolean = change.previousPressed && !change.pressed

        @JvmStatic
        fun tryParseInt(text: String): Int? {
            // Digits are accumulated as a negative number so Long.MIN_VALUE stays representable
            val parsed: Long? = run parse@{
                if (text.isEmpty()) return@parse null
                val negative = text[0] == '-'
                var index = if (negative) 1 else 0
                if (index == text.length) return@parse null
                val firstChar = text[index++]
                val first = if (firstChar < '\u0080') DigitTable.values[firstChar.code].toInt() else -1
                if (first < 0 || first >= 10) return@parse null
                var accum = -first.toLong()
                // cap is the smallest value that can still be multiplied by 10 inside the Long
                // range; the check after the multiply catches overflow from subtracting the digit.
                val cap = Long.MIN_VALUE / 10
                while (index < text.length) {
                    val ch = text[index++]
                    val digit = if (ch < '\u0080') DigitTable.values[ch.code].toInt() else -1
                    if (digit < 0 || digit >= 10 || accum < cap) return@parse null
                    accum *= 10
                    if (accum < digit + Long.MIN_VALUE) return@parse null
                    accum -= digit
                }
                if (negative) {
                    accum
                } else if (accum == Long.MIN_VALUE) {
                    null
                } else {
                    -accum
                }
            }
            // The round-trip through toInt() rejects values that fit a Long but not an Int.
            if (parsed != null && parsed == parsed.toInt().toLong()) {
                return parsed.toInt()
            }
            return null
        }

        // Overflow can only happen when both operands have the same sign and the result's sign
        // differs, which is what the two xor tests check. Example: Long.MAX_VALUE + 1 has operands
        // of the same sign and a negative result, so it throws ArithmeticException.
        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        // Matches the tag exactly and case-sensitively; when several variants share a quality, the
        // first in list order wins.
        @JvmStatic
        fun findByQuality(tag: String, variants: List<ChannelVariant>): ChannelVariant? =
            variants.firstOrNull { it.quality == tag }

        // toInt() truncates, so comparing the result back with value detects anything outside Int
        // range; that outcome goes to Checks.checkArgument together with the message.
        @JvmStatic
        fun checkedToInt(value: Long): Int {
            val result = value.toInt()
            Checks.checkArgument(value, "Out of range: %s", result.toLong() == value)
            return result
        }

        @JvmStatic
        fun vodDir(root: File, entry: DirectoryEntry): File = File(File(root, "tvp-vod"), entry.folderName())

        @JvmStatic
        fun toComposeColor(color: RgbaColor): Color = Color(color.toArgb())

        // Adds an accent and two readable variants to base. accentText must reach contrast 4.5
        // against background within 23 steps, accentMuted 3.0 within 41 steps, and accentTint is
        // the accent at alpha 0.11. All other theme fields are kept.
        @JvmStatic
        fun withAccent(base: ThemeColors, accent: RgbaColor, background: RgbaColor): ThemeColors {
            val accentColor = toComposeColor(accent)
            val accentText = toComposeColor(findReadable(accent, background, 23, 4.5))
            val accentMuted = toComposeColor(findReadable(accent, background, 41, 3.0))
            return base.copy(
                accentTint = toComposeColor(RgbaColor.withAlpha(accent, 0.11)),
                accent = accentColor,
                accentText = accentText,
                accentMuted = accentMuted,
            )
        }

        // Orders packed time values. A value with flag 1 comes before one without; otherwise
        // values compare by their high float in ascending order. When both floats are non-negative
        // and only one value has flag 2, the flagged value comes first regardless of the floats.
        // Example: floats 3 and 5, neither with flag 1, and flag 2 only on the 5: the result is 1,
        // so the 5 sorts first.
        @JvmStatic
        fun compareTimeValues(a: Long, b: Long): Int {
            val first = isFlag1Set(a)
            if (first != isFlag1Set(b)) {
                return if (first) -1 else 1
            }
            val diff = Math.signum(unpackHighFloat(a) - unpackHighFloat(b)).toInt()
            if (Math.min(unpackHighFloat(a), unpackHighFloat(b)) < 0.0f || isFlag2Set(a) == isFlag2Set(b)) {
                return diff
            }
            return if (isFlag2Set(a)) -1 else 1
        }

        // Maps value from the range from..to onto start..end, clamping the fraction to 0..1; from
        // == to gives start and avoids dividing by zero. Example: start 0, end 10, from 2, to 6:
        // value 4 gives 5 and value 8 gives 10.
        @JvmStatic
        fun lerpClamped(start: Float, end: Float, from: Float, to: Float, value: Float): Float =
            lerp(start, end, Math.max(0.0f, Math.min(1.0f, if (from == to) 0.0f else (value - from) / (to - from))))

        @JvmStatic
        fun defaultStorage(root: File): TVPStorage = TVPStorage(File(root, "tvp"), File(root, "tvp"), null)

        // Long division with a chosen RoundingMode. Integer division truncates toward zero, and
        // the quotient moves one step away from zero when the mode requires. Example: 7/2 with
        // HALF_EVEN gives quotient 3 and a tie; 3 is odd, so the result is 4. Example: -7/2 with
        // FLOOR gives quotient -3 and signum -1, so the result is -4. A zero divisor throws
        // ArithmeticException at the first division.
        @JvmStatic
        fun divideRounded(dividend: Long, divisor: Long, mode: RoundingMode): Long {
            val quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder == 0L) {
                return quotient
            }
            // Sign of the exact quotient: 1 or -1
            val signum = ((dividend xor divisor) shr 63).toInt() or 1
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    Checks.checkRoundingUnnecessary(remainder == 0L)
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    // Compares |remainder| with what remains of |divisor| instead of halving the
                    // divisor, so odd divisors need no rounding: zero means an exact tie, and a
                    // positive value rounds away from zero.
                    val cmpRemToHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder)
                    if (cmpRemToHalfDivisor == 0L) {
                        mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L
                    } else {
                        cmpRemToHalfDivisor > 0L
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) quotient + signum else quotient
        }

        // Builds display rows for every episode of one season. The season is clamped to
        // 1..seasons.size, so 0 shows the first season and too large a value the last; a series
        // without seasons gives an empty list. The status reads "Assistido" when watched, else the
        // remaining minutes, else the duration. hideProgress suppresses both progress and watched
        // state.
        @JvmStatic
        fun buildEpisodeItems(app: ChannelListViewModel, info: SeriesInfo, selectedSeason: Int): List<ChannelInfo> {
            val series = info.series
            val seasons = series.seasons
            val hideProgress = series.hideProgress
            if (seasons.isEmpty()) return emptyList()
            val season = selectedSeason.coerceIn(1, seasons.size)
            val tags = app.catalog().episodeTags(series.id)
            val nonEmpty = LinkedHashMap<String, List<String>>()
            for ((key, value) in tags) {
                if (value.isNotEmpty()) {
                    nonEmpty[key] = value
                }
            }
            // Tag lists that were empty have already been dropped, and repeats within an episode
            // are removed, keeping first-seen order.
            var tagsById: Map<String, List<String>> = nonEmpty.mapValues { it.value.distinct() }
            // Tags shared by every episode say nothing, so they are not shown
            if (tagsById.size >= seasons.sum() && tagsById.values.toSet().size <= 1) {
                tagsById = emptyMap()
            }
            // seasons holds the episode count of each season, as seasons.sum() and this range use
            // it; episodes are numbered from 1.
            return (1..seasons[season - 1]).map { episodeNumber ->
                val episode = app.catalog().episode(series, season, episodeNumber)
                // The cast gives null when the profile has no progress entry for this episode id.
                val progress = if (hideProgress) null else app.profileState().progress[episode.id] as WatchProgress?
                val watched = !hideProgress && app.profileState().watched.contains(episode.id)
                val minutesLeft: Int? = if (progress != null && episode.minutes > 0) {
                    // Remaining minutes are rounded to the nearest and are at least 1. Fraction
                    // 0.25 of a 40-minute episode leaves 30; fraction 0.99 leaves 0.4, which is
                    // shown as 1.
                    Math.max(1, ((1 - progress.fraction) * episode.minutes).roundToInt())
                } else {
                    null
                }
                val status = if (watched) {
                    "Assistido"
                } else if (minutesLeft != null) {
                    "Restam $minutesLeft min"
                } else {
                    if (episode.minutes <= 0) "" else "${episode.minutes} min"
                }
                val episodeTags = tagsById[episode.id] ?: emptyList()
                val title = "E${episode.number} \u00b7 ${episode.title}"
                // An empty status is filtered out, so a row without a duration shows only its
                // tags, with no leading separator.
                val details = (listOf(status).filter { it.length > 0 } + episodeTags).joinToString(" \u00b7 ")
                val sceneKey = "cena \u00b7 E${episode.number}"
                // A watched row shows a full bar, partial progress goes through
                // ProgressMath.displayFraction, and anything else shows no bar. minutesLeft is
                // also dropped for watched rows.
                val fraction: Float? = if (watched) {
                    1.0f
                } else if (progress != null) {
                    ProgressMath.displayFraction(progress.fraction)
                } else {
                    null
                }
                ChannelInfo(
                    episode.id,
                    title,
                    details,
                    sceneKey,
                    watched,
                    fraction,
                    if (watched) null else minutesLeft,
                    episode.minutes,
                    episodeTags,
                )
            }
        }

        // Checks reference equality first, then equals when first is non-null. Two nulls are
        // equal; a null and a non-null are not.
        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean = first === second || first != null && first == second

        // Tries mix fractions (step - steps) / 50 for step from steps down to 0, that is 0, -0.02,
        // and so on to -steps/50. It returns the first mix reaching minContrast against
        // background, or the original colour when none does. With steps 23, the last try uses
        // -0.46.
        @JvmStatic
        fun findReadable(color: RgbaColor, background: RgbaColor, steps: Int, minContrast: Double): RgbaColor {
            val found = (steps downTo 0).asSequence()
                .map { step -> ColorMath.mix(color, background, (step - steps) / 50.0) }
                .firstOrNull { ColorMath.contrast(it, background) >= minContrast }
            return found ?: color
        }

        // Classifies a problem only for the source the player is currently on. A failure with no
        // reason, or with Network or Other, maps to Video, Format maps to Format, and any other
        // reason to null. A player that has not failed but is rebuffering while isSignalLost is
        // true maps to Signal. No player, or a different source, gives null.
        @JvmStatic
        fun errorCategoryOf(app: ChannelListViewModel, source: PlaybackSource): PlayerIssue? {
            val session = app.getPlayerInstance() ?: return null
            val player = session as TvVideoController
            val status = player.getPlayerState()
            if (status.source == source) {
                if (status.status == PlayerState.Failed) {
                    return when (status.failure) {
                        null -> PlayerIssue.Video
                        PlaybackFailureReason.Format -> PlayerIssue.Format
                        PlaybackFailureReason.Network,
                        PlaybackFailureReason.Other,
                        -> PlayerIssue.Video
                        else -> null
                    }
                }
                if (player.isRebuffering() && isSignalLost(app, source)) {
                    return PlayerIssue.Signal
                }
            }
            return null
        }

        // Big-endian: b0 is the most significant byte. Masking with 0xFF stops sign extension, so
        // 0x01, 0x02, 0x03, 0x04 gives 0x01020304, and 0xFF in b0 gives a negative Int.
        @JvmStatic
        fun bytesToInt(b0: Byte, b1: Byte, b2: Byte, b3: Byte): Int {
            val int0 = b0.toInt() and 0xFF
            val int1 = b1.toInt() and 0xFF
            val int2 = b2.toInt() and 0xFF
            val int3 = b3.toInt() and 0xFF

            return (int0 shl 24) or (int1 shl 16) or (int2 shl 8) or int3
        }

        @JvmStatic
        fun zeroSizePair(density: Density): SizePair {
            val size = toPixelSize(packSize(0L), density)
            return SizePair(0L, size)
        }

        // Binary GCD of two non-negative longs, each first passed to Checks.checkNonNegative; a
        // zero operand returns the other. Example: gcd(12, 18) strips two twos from 12 (x = 3) and
        // one from 18 (y = 9). The difference 6 is stripped to 3, making x == y == 3, and shifting
        // left by min(2, 1) = 1 gives 6.
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            Checks.checkNonNegative(a, "a")
            Checks.checkNonNegative(b, "b")
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // Binary GCD: strip common factors of two, then subtract odd values
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var x = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var y = b shr bTwos
            while (x != y) {
                val delta = x - y
                // minDeltaOrZero is delta when delta is negative and 0 otherwise, so absDelta is
                // |x - y| and y becomes min(x, y) without a branch. Both values are odd, so
                // absDelta is even and its factors of two are stripped.
                val minDeltaOrZero = delta and (delta shr 63)
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                y += minDeltaOrZero
                x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return x shl Math.min(aTwos, bTwos)
        }
    }
}
