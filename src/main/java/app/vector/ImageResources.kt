/*
 * Turns Android resources into Compose painters and gathers helpers for box-header sniffing, URL
 * checks, Bundle access, canvas clipping and remote-key scrubbing. loadPainterResource resolves a
 * resource id to a TypedValue through a shared id cache. XML vector resources are parsed into a
 * GroupSpec stack, folded into a VectorImage and kept in a theme-keyed weak cache; any other
 * resource is decoded as a bitmap. Both branches, like registerSwitchContext, read and write
 * composer remembered slots in a fixed order, so the sequence of rememberedValue and changed calls
 * must stay the same between compositions. handlePlaybackSelectionKey mutates a ScrubController's
 * direction lock and scrub state in place.
 */
@file:JvmName("ImageResources")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.vector

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.ViewParent
import app.ui.SwitchLambda as ControllerEffect
import channels.CancelHandle
import compat.ColorStateListLoader
import compat.XmlAttributes
import androidx.compose.ui.graphics.AndroidImageBitmap as BitmapImage
import drawing.ColorConstants
import drawing.PaintBrush
import drawing.ShaderPaintBrush
import drawing.SolidPaintBrush
import drawing.TintFilter
import errors.ResourceLoadException
import extraction.PeekableInput
import fonts.FontWeightValue
import androidx.compose.ui.geometry.Size as PackedSize
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URI
import java.util.ArrayList
import java.util.Objects
import jobs.Job
import kotlinx.coroutines.flow.FlowCollector
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.graphics.painter.Painter as BasePainter
import painting.RasterPainter
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import androidx.media3.datasource.DataSource as StreamSource
import pathdata.PathDataParser
import platform.AndroidLocals
import platform.UiLocals
import app.channels.Choosing
import app.channels.Jump
import app.channels.PlaybackRetryController
import app.channels.ScrubController
import app.channels.ScrubLimits
import app.channels.ScrubState
import app.playback.TvSessionViewModel as Player
import app.animation.Back
import app.animation.Cancel
import app.animation.Direction
import app.animation.DirectionKey
import app.animation.KeyPhase
import app.animation.Noop
import app.animation.RemoteKey
import app.animation.Select
import rescache.TypedValueCache
import rescache.VectorCache
import rescache.VectorCacheEntry
import androidx.compose.ui.res.ImageVectorCache.Key as VectorCacheKey
import runtime.Compositions
import runtime.Composables as Effects
import runtime.Composer as GroupComposer
import kotlinx.coroutines.flow.internal.AbortFlowException as ScopeException
import sources.LiveSourceBlock
import kotlinx.coroutines.CoroutineScope as TaskScope
import units.ScreenDensity
import androidx.compose.ui.graphics.vector.VectorGroup as GroupNode
import vectorgraphics.GroupSpec
import vectorgraphics.PathNode
import androidx.compose.ui.graphics.vector.GroupComponent as RenderGroup
import vectorgraphics.RenderTrees
import vectorgraphics.VectorImage
import vectorgraphics.VectorImagePainter
import vectorxml.VectorStyleables
import vectorxml.VectorXmlParser
import viewsupport.CompatRecord

/**
 * Peeks the leading boxes of [input]: the first box has to be an 'ftyp' box with the 'heic' brand.
 * When [checkMotionPhoto] is set, the following boxes are skipped until an 'mpvd' box is found.
 */
fun proceduralTextureData(input: PeekableInput, checkMotionPhoto: Boolean): Boolean {
    // Sixteen bytes are enough for an 8-byte box header plus the optional 64-bit size that follows
    // it.
    val scratch = ParsableBytes(16)
    // Only the first box goes through the ftyp and brand check; after that the loop looks for the
    // target box type.
    var atFileStart = true
    // The function only peeks, so the input's read position does not move; each pass reads the
    // next header after the previous skipPeek, and any failed tryPeek ends the scan with false.
    while (true) {
        scratch.reset(8)
        if (!input.tryPeek(scratch.data, 0, 8, true)) {
            return false
        }
        // The 32-bit size is read unsigned, so a header value of 0x80000000 becomes 2147483648 and
        // not a negative number.
        var atomSize = scratch.readUnsignedInt()
        val atomType = scratch.readInt()
        val headerSize: Int
        if (atomSize == 1L) { // Read 64 bit size from next 8 bytes.
            if (!input.tryPeek(scratch.data, 8, 8, true)) {
                return false
            }
            // Raising the limit to 16 lets readLong consume the eight extension bytes that were
            // just peeked into offsets 8 to 15.
            scratch.setLimit(16)
            atomSize = scratch.readLong()
            headerSize = 16
        } else {
            headerSize = 8
        }
        val endPosition: Long = headerSize.toLong()
        // A size smaller than its own header is malformed, so 0, or 4 with an 8-byte header,
        // returns false instead of giving a negative body.
        if (atomSize < endPosition) {
            return false
        }
        // Body size is whatever follows the header; a 24-byte box with an 8-byte header leaves 16.
        var bodySize = (atomSize - endPosition).toInt()
        // The first box must carry the ftyp type code and at least 8 body bytes, or the scan fails
        // at once.
        if (atFileStart) {
            // 'ftyp'
            if (atomType != 1718909296 || bodySize < 8) {
                return false
            }
            // The first four body bytes are peeked here and compared against the brand constant.
            scratch.reset(4)
            input.peekFully(scratch.data, 0, 4)
            // 'heic'
            if (scratch.readInt() != 1751476579) {
                return false
            }
            // The four brand bytes have already been peeked, so they are subtracted before
            // skipping: a 16-byte body skips 12 more and lands on the next box header.
            if (checkMotionPhoto) {
                bodySize -= 4
                input.skipPeek(bodySize)
                atFileStart = false
                continue
            }
        } else if (atomType != 1836086884) { // 'mpvd'
            if (bodySize != 0) {
                input.skipPeek(bodySize)
            }
            continue
        }
        // Reached when the brand matches and no motion check was asked for, or when a later box
        // carries the target type.
        return true
    }
}

fun Job.isTerminal(): Boolean = this.isFinished()

fun Job.resetDelivery() {
    this.release(null)
}

/**
 * Accepts only an https URI with a non-empty host, no user-info part and no fragment; a string
 * that URI cannot parse returns false, not an exception.
 */
fun isValidSourceUrl(url: String): Boolean {
    val parsed = runCatching { URI(url) }.getOrNull() ?: return false
    return !parsed.host.isNullOrEmpty() &&
        parsed.rawUserInfo == null &&
        parsed.rawFragment == null &&
        parsed.scheme == "https"
}

/**
 * The owner is compared by identity, so an equal but different collector still causes the
 * exception to be rethrown.
 */
fun ScopeException.rethrowIfMismatched(expectedOwner: FlowCollector<*>) {
    if (this.owner !== expectedOwner) throw this
}

/**
 * Each clipOutCompat overload forwards to the Canvas clipOut method of the same shape, which the
 * platform provides from API 26.
 */
fun Canvas.clipOutCompat(path: Path): Boolean = clipOutPath(path)

fun Canvas.clipOutCompat(left: Float, top: Float, right: Float, bottom: Float): Boolean =
    clipOutRect(left, top, right, bottom)

fun Canvas.clipOutCompat(left: Int, top: Int, right: Int, bottom: Int): Boolean =
    clipOutRect(left, top, right, bottom)

fun Canvas.clipOutCompat(rect: Rect): Boolean = clipOutRect(rect)

fun Canvas.clipOutCompat(rect: RectF): Boolean = clipOutRect(rect)

fun CancelHandle.cancelSilently() {
    cancel(null, false)
}

/**
 * A null receiver does nothing, and only IOException is swallowed; any other exception thrown by
 * close still propagates.
 */
fun StreamSource?.closeQuietly() {
    try {
        this?.close()
    } catch (e: IOException) {
        // Ignore
    }
}

/** Only the non-null check on [source] is left of this call. */
fun requireSavedSource(source: Bundle) {
}

@Suppress("NOTHING_TO_INLINE")
inline fun Bundle.hasKey(key: String) = containsKey(key)

/**
 * Two nulls count as equal, a null and a non-null never do, and otherwise a.equals(b) decides.
 */
fun sameValue(a: CompatRecord?, b: CompatRecord?): Boolean = Objects.equals(a, b)

/** The chain of parents of this view, nearest first. */
fun View.findComposeRoot(): Sequence<ViewParent> {
    // The sequence is lazy and ends at the first null parent, so a detached view yields an empty
    // sequence.
    return generateSequence(parent) { it.parent }
}

fun boldWeight(): FontWeightValue = FontWeightValue.boldThreshold

/** Maps bold and italic flags to a typeface style (normal 0, bold 1, italic 2, bold italic 3). */
fun typefaceStyle(isBold: Boolean, isItalic: Boolean): Int {
    if (isItalic && isBold) {
        return 3
    }
    if (isBold) {
        return 1
    }
    if (isItalic) {
        return 2
    }
    return 0
}

/**
 * Only style 1 is treated as italic, and a weight at or above the bold threshold counts as bold;
 * style 1 with a bold weight gives 3, style 2 with a light weight gives 0.
 */
fun typefaceStyleFor(style: Int, weight: FontWeightValue): Int {
    return typefaceStyle(weight.compareTo(FontWeightValue.boldThreshold) >= 0, style == 1)
}

/**
 * Shader.TileMode.DECAL exists only from API 31, so callers need that level before using it.
 */
fun decalTileMode(): Shader.TileMode = Shader.TileMode.DECAL

/**
 * A missing key, a null value and a value that is not a Bundle all end in the same
 * IllegalArgumentException.
 */
fun Bundle.needValue(key: String): Bundle {
    return getBundle(key) ?: throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

fun Bundle.savedStateOrNull(key: String): Bundle? = getBundle(key)

/**
 * Reads the fixed "classes_to_restore" key and returns null when it is absent or not a string
 * list.
 */
fun Bundle.classesToRestore(): ArrayList<String>? = getStringArrayList("classes_to_restore")

/**
 * Returns true when the key is consumed and false when it should go on to other handlers; the
 * session's lastDirection, lastTarget and scrubState are updated in place.
 */
fun handlePlaybackSelectionKey(
    k: RemoteKey,
    session: ScrubController,
    requestRender: () -> Unit,
): Boolean {
    val phase = k.phase
    val onSeek = session.effectSink
    val limits = session.limitsSource
    val nowProvider = session.clock
    val code = k.key

    // Only DirectionKey carries a direction, so any other key yields null here and an axis of 0.
    val rawDirection = (code as? DirectionKey)?.direction

    val axis =
        when (rawDirection) {
            Direction.Left -> -1
            Direction.Right -> 1
            else -> 0
        }

    // A recently committed direction acts as a lock: a matching release clears it and is consumed,
    // and matching presses within 700 ms are swallowed while pushing the window forward. With
    // lastTarget 1000, a press at 1500 is consumed and moves lastTarget to 1500; a press at 2300
    // is 800 ms later, so the lock clears and the key is handled normally.
    if (axis != 0) {
        val isTapRelease = phase == KeyPhase.Up
        val heldAxis = session.lastDirection
        if (heldAxis != 0 && axis == heldAxis) {
            if (isTapRelease) {
                session.lastDirection = 0
                return true
            }
            val now = (nowProvider() as Number).toLong()
            if (now - session.lastTarget < 700L) {
                session.lastTarget = now
                return true
            }
            session.lastDirection = 0
        }
    }

    // Once the lock check is done, an inactive session lets every key pass unhandled.
    if (!session.isActive()) return false

    if (axis != 0) {
        // Presses and repeats of left or right step the scrub, with the repeat flag telling the
        // controller whether the key is held.
        if (phase != KeyPhase.Up) {
            session.onStep(axis, phase == KeyPhase.Repeat)
            return true
        }
        // On release, a direction opposite to the scrub keeps the current state, a held scrub
        // jumps to its target, and otherwise a copied state is proposed. A release with no scrub
        // state falls through to the final true.
        val current = session.scrubState
        if (current != null) {
            session.onEvent(
                if (axis != current.dir) {
                    Choosing(current)
                } else if (current.holding) {
                    Jump(current.target)
                } else {
                    Choosing(ScrubState.copy(current, 0.0, false, 0L, 0L, 0L, true, 63))
                },
                limits() as ScrubLimits?
            )
            return true
        }
    } else {
        // Non-direction releases are never consumed.
        if (phase == KeyPhase.Up) {
            return false
        }
        if (code != Noop) {
            // Select only asks for a render and leaves the scrub untouched.
            if (code == Select) {
                requestRender()
                return true
            }
            // Any key other than Noop, Select, Back and Cancel commits the scrub and then returns
            // false, so the key still reaches its normal handler.
            if (code != Back && code != Cancel) {
                val current = session.scrubState ?: return false
                // An unreleased scrub records its direction and the current time, which arms the
                // lock above for a matching direction key within 700 ms.
                if (!current.released) {
                    session.lastDirection = current.dir
                    session.lastTarget = (nowProvider() as Number).toLong()
                }
                val position = current.target
                val scrubLimits = limits() as ScrubLimits?
                val target = scrubLimits?.clamp(position)
                // The target is read and clamped before reset clears the scrub state; the seek
                // happens only when limits are available.
                session.reset()
                if (target != null) {
                    onSeek(target)
                }
                return false
            }
            // Back and Cancel discard the scrub without seeking.
            session.reset()
            return false
        }
        // Noop commits the scrub in the same way as the keys above, but it reports the key as
        // consumed.
        val current = session.scrubState
        if (current != null) {
            if (!current.released) {
                session.lastDirection = current.dir
                session.lastTarget = (nowProvider() as Number).toLong()
            }
            val position = current.target
            val scrubLimits = limits() as ScrubLimits?
            val target = scrubLimits?.clamp(position)
            session.reset()
            if (target != null) {
                onSeek(target)
            }
        }
    }
    return true
}

/**
 * Types 7 and 8 pass on every SDK level; 26 and 27 need SDK 31 or higher, and 30 needs 33. Type 26
 * on SDK 30 returns false, and on SDK 31 it returns true.
 */
fun isBluetoothDeviceType(type: Int): Boolean {
    if (type != 8 && type != 7) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31 && (type == 26 || type == 27)) {
            return true
        }
        return sdk >= 33 && type == 30
    }
    return true
}

fun Bundle.isStateEmpty(): Boolean = isEmpty

/**
 * Converts a mutable spec into an immutable GroupNode and passes on the children list that was
 * gathered while parsing.
 */
private fun GroupSpec.toNode(): GroupNode =
    GroupNode(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children)

/**
 * Loads the resource [id] as a painter: XML resources must be vector drawables and are parsed
 * into a cached [VectorImage], everything else is loaded as a bitmap.
 */
fun loadPainterResource(id: Int, composer: GroupComposer): BasePainter {
    // Context, resources and both caches come from composition locals, so they are read again on
    // every call.
    val context = composer.consume(AndroidLocals.context) as Context
    val resources = composer.consume(AndroidLocals.resources) as Resources
    val idCache = composer.consume(AndroidLocals.resourceIdCache) as TypedValueCache
    // The id cache is shared, so the lookup and the insert happen under one lock and two callers
    // cannot both insert the same id.
    val value: TypedValue = synchronized(idCache) {
        var cached = idCache.typedValues.get(id) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            // With resolveRefs set to true, reference chains are followed until value.string names
            // the final file.
            resources.getValue(id, cached, true)
            val map = idCache.typedValues
            // The slot comes from findInsertIndex, and the key and value arrays are written at the
            // same index.
            val index = map.findInsertIndex(id)
            map.keys[index] = id
            map.values[index] = cached
        }
        cached
    }
    val string = value.string
    // A file name ending in ".xml" takes the vector branch; everything else, including a null
    // string, is loaded as a bitmap.
    if (string != null && string.endsWith(".xml")) {
        // The two branches use different replace-group keys, so their remembered slots never mix
        // when a resource switches kind.
        composer.startReplaceGroup(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val vectorCache = composer.consume(AndroidLocals.imageVectorCache) as VectorCache
        val cacheKey = VectorCacheKey(theme, id)
        // Entries are keyed by theme and id and held weakly; a collected entry reads as null and
        // the XML is parsed again.
        val reference = vectorCache.entries[cacheKey] as WeakReference<*>?
        var entry = reference?.get() as VectorCacheEntry?
        if (entry == null) {
            val xml = resources.getXml(id)
            var next = xml.next()
            // Leading events such as the document start are skipped until the first start tag or
            // the end of the document.
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = xml.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a root element named "vector" is accepted; any other XML drawable throws.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(xml)
            val parser = VectorXmlParser(xml)
            val vectorAttrs = VectorStyleables.vector
            // Theme-aware lookup lets attributes that point into the theme resolve; without a
            // theme the attributes are read unstyled.
            val array = if (theme == null) {
                resources.obtainAttributes(attrs, vectorAttrs)
            } else {
                theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0)
            }
            // Every read feeds the array's changing configurations into the parser, and the total
            // later becomes the cache entry's configuration flags.
            parser.updateConfig(array.changingConfigurations)
            // autoMirrored is read from the array only when the XML sets it in the android
            // namespace; otherwise it stays false.
            val autoMirror = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                array.getBoolean(5, false)
            } else {
                false
            }
            parser.updateConfig(array.changingConfigurations)
            val viewportWidth = parser.namedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = parser.namedFloat(array, "viewportHeight", 8, 0.0f)
            // A viewport of 0 or less in either axis is rejected, so later scaling by viewport
            // size never divides by zero.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // Width and height come back in pixels and are converted to density-independent units
            // further down.
            val width = array.getDimension(3, 0.0f)
            parser.updateConfig(array.changingConfigurations)
            val height = array.getDimension(2, 0.0f)
            parser.updateConfig(array.changingConfigurations)
            val tintColor: Long
            // An absent tint gives an unspecified color, and so does a tint that remains an
            // unresolved theme attribute.
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    tintColor = ColorConstants.unspecified
                } else {
                    val list: ColorStateList?
                    if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                        val resolved = TypedValue()
                        array.getValue(1, resolved)
                        val type = resolved.type
                        if (type == TypedValue.TYPE_ATTRIBUTE) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                        }
                        // A literal color becomes a single-color list; anything else is treated as
                        // a color-state-list resource and inflated.
                        list = if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                            ColorStateList.valueOf(resolved.data)
                        } else {
                            val arrayResources = array.resources
                            val resourceId = array.getResourceId(1, 0)
                            try {
                                // An inflation failure is logged and turned into null, which
                                // leaves the tint unspecified instead of failing the load.
                                ColorStateListLoader.inflate(arrayResources, arrayResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        list = null
                    }
                    parser.updateConfig(array.changingConfigurations)
                    // Only the list's default color is used, so state-dependent tint colors are
                    // dropped.
                    tintColor = if (list != null) PaintBrush.fromArgb(list.defaultColor) else ColorConstants.unspecified
                }
            } else {
                tintColor = ColorConstants.unspecified
            }
            // An absent tint mode reads as -1.
            val tintMode = array.getInt(6, -1)
            parser.updateConfig(array.changingConfigurations)
            // Five tint-mode values map to their own codes, and every other value, -1 included,
            // maps to 5; for example 14 gives 13 and 16 gives 12.
            val blendMode = when (tintMode) {
                3 -> 3
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            // Dividing by the display density turns pixels into density-independent sizes: 48 px
            // at density 2.0 gives 24.
            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density
            // The array is recycled only after its last read.
            array.recycle()
            // The stack always has the root at the bottom; groups and clip-paths push specs, and
            // paths attach to whichever spec is on top.
            val stack = ArrayList<GroupSpec>()
            val root = GroupSpec(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023)
            stack.add(root)
            // Number of groups opened by clip-path elements inside the current group.
            var clipDepth = 0
            // Parsing continues until the document ends.
            while (xml.eventType != XmlPullParser.END_DOCUMENT &&
                (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)
            ) {
                // pathData starts empty on every event, so group specs get an empty clip list and
                // only clip-path and path elements fill it.
                var pathData: List<Any?> = emptyList()
                val current = parser.xmlParser
                val pathParser = parser.pathParser
                val eventType = current.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    // A closing group pops its own spec plus every clip-path spec opened inside
                    // it. For group, clip-path, path, then end of group, the path sits in the clip
                    // spec, which goes into the group, which goes into its parent.
                    if (eventType == XmlPullParser.END_TAG && "group" == current.name) {
                        repeat(clipDepth + 1) {
                            val child = stack.removeAt(stack.size - 1)
                            stack[stack.size - 1].children.add(child.toNode())
                        }
                        clipDepth = 0
                    }
                } else {
                    // Tags other than group, path and clip-path are skipped, but their children
                    // are still visited.
                    when (current.name) {
                        "group" -> {
                            val groupAttrs = VectorStyleables.group
                            val groupArray = if (theme == null) {
                                resources.obtainAttributes(attrs, groupAttrs)
                            } else {
                                theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0)
                            }
                            parser.updateConfig(groupArray.changingConfigurations)
                            val rotation = parser.namedFloat(groupArray, "rotation", 5, 0.0f)
                            val pivotX = groupArray.getFloat(1, 0.0f)
                            parser.updateConfig(groupArray.changingConfigurations)
                            val pivotY = groupArray.getFloat(2, 0.0f)
                            parser.updateConfig(groupArray.changingConfigurations)
                            val scaleX = parser.namedFloat(groupArray, "scaleX", 3, 1.0f)
                            val scaleY = parser.namedFloat(groupArray, "scaleY", 4, 1.0f)
                            val translateX = parser.namedFloat(groupArray, "translateX", 6, 0.0f)
                            val translateY = parser.namedFloat(groupArray, "translateY", 7, 0.0f)
                            val groupName = groupArray.getString(0)
                            parser.updateConfig(groupArray.changingConfigurations)
                            // Unnamed groups, paths and clip-paths get the empty string as their
                            // name.
                            val name = groupName ?: ""
                            groupArray.recycle()
                            stack.add(GroupSpec(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512))
                        }
                        "path" -> {
                            val pathAttrs = VectorStyleables.path
                            val pathArray = if (theme == null) {
                                resources.obtainAttributes(attrs, pathAttrs)
                            } else {
                                theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0)
                            }
                            parser.updateConfig(pathArray.changingConfigurations)
                            // The pathData attribute must be present in the android namespace or
                            // parsing stops with an exception.
                            if (current.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                throw IllegalArgumentException("No path data available")
                            }
                            val pathName = pathArray.getString(0)
                            parser.updateConfig(pathArray.changingConfigurations)
                            val name = pathName ?: ""
                            val pathString = pathArray.getString(2)
                            parser.updateConfig(pathArray.changingConfigurations)
                            if (pathString != null) {
                                pathData = PathDataParser.parse(pathParser, pathString)
                            }
                            val fill = parser.namedComplexColor(pathArray, theme, "fillColor", 1)
                            val fillAlpha = parser.namedFloat(pathArray, "fillAlpha", 12, 1.0f)
                            // Cap and join are read only when the attribute exists; values 1 and 2
                            // pass through, and anything else, absent included, becomes 0.
                            val capValue = if (!XmlAttributes.has(parser.xmlParser, "strokeLineCap")) {
                                -1
                            } else {
                                pathArray.getInt(8, -1)
                            }
                            parser.updateConfig(pathArray.changingConfigurations)
                            val cap = when (capValue) {
                                1 -> 1
                                2 -> 2
                                else -> 0
                            }
                            val joinValue = if (!XmlAttributes.has(parser.xmlParser, "strokeLineJoin")) {
                                -1
                            } else {
                                pathArray.getInt(9, -1)
                            }
                            parser.updateConfig(pathArray.changingConfigurations)
                            val join = when (joinValue) {
                                1 -> 1
                                2 -> 2
                                else -> 0
                            }
                            val miterLimit = parser.namedFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                            val stroke = parser.namedComplexColor(pathArray, theme, "strokeColor", 3)
                            val strokeAlpha = parser.namedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                            val strokeWidth = parser.namedFloat(pathArray, "strokeWidth", 4, 1.0f)
                            val trimEnd = parser.namedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                            val trimOffset = parser.namedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                            val trimStart = parser.namedFloat(pathArray, "trimPathStart", 5, 0.0f)
                            // An absent fill type reads as 0; any other stored value becomes 1
                            // further down.
                            val fillTypeValue = if (!XmlAttributes.has(parser.xmlParser, "fillType")) 0 else pathArray.getInt(13, 0)
                            parser.updateConfig(pathArray.changingConfigurations)
                            pathArray.recycle()
                            val fillShader = fill.shader as Shader?
                            val fillColor = fill.color
                            // A shader takes priority over a color, and a color of 0 with no
                            // shader produces no brush at all, so the fill or stroke is not
                            // painted.
                            val fillBrush: PaintBrush? = if (fillShader != null || fillColor != 0) {
                                if (fillShader != null) {
                                    ShaderPaintBrush(fillShader)
                                } else {
                                    SolidPaintBrush(PaintBrush.fromArgb(fillColor))
                                }
                            } else {
                                null
                            }
                            val strokeShader = stroke.shader as Shader?
                            val strokeColor = stroke.color
                            val strokeBrush: PaintBrush? = if (strokeShader != null || strokeColor != 0) {
                                if (strokeShader != null) {
                                    ShaderPaintBrush(strokeShader)
                                } else {
                                    SolidPaintBrush(PaintBrush.fromArgb(strokeColor))
                                }
                            } else {
                                null
                            }
                            val fillType = if (fillTypeValue == 0) 0 else 1
                            // Paths never push onto the stack; they become children of the spec on
                            // top, which may be a clip-path group.
                            stack[stack.size - 1].children.add(
                                PathNode(
                                    name, pathData, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                    strokeWidth, cap, join, miterLimit, trimStart, trimEnd, trimOffset
                                )
                            )
                        }
                        "clip-path" -> {
                            val clipAttrs = VectorStyleables.clipPath
                            val clipArray = if (theme == null) {
                                resources.obtainAttributes(attrs, clipAttrs)
                            } else {
                                theme.obtainStyledAttributes(attrs, clipAttrs, 0, 0)
                            }
                            parser.updateConfig(clipArray.changingConfigurations)
                            val clipName = clipArray.getString(0)
                            parser.updateConfig(clipArray.changingConfigurations)
                            val name = clipName ?: ""
                            val pathString = clipArray.getString(1)
                            parser.updateConfig(clipArray.changingConfigurations)
                            if (pathString != null) {
                                pathData = PathDataParser.parse(pathParser, pathString)
                            }
                            clipArray.recycle()
                            // A clip-path becomes a group with identity scale and its parsed path
                            // as the clip, so the siblings that follow are clipped until the
                            // enclosing group closes.
                            stack.add(GroupSpec(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, 512))
                            clipDepth++
                        }
                    }
                }
                // Advancing at the end of the loop means the root vector tag, which is the current
                // event on entry, is the first event handled.
                xml.next()
            }
            // The resource's own changing configurations are combined with every flag the parser
            // collected.
            val configFlags = changingConfigurations or parser.config
            // Specs still open at the end are folded into their parents until only the root
            // remains.
            while (stack.size > 1) {
                val child = stack.removeAt(stack.size - 1)
                stack[stack.size - 1].children.add(child.toNode())
            }
            val rootNode = root.toNode()
            val vectorImage = VectorImage("", defaultWidth, defaultHeight, viewportWidth, viewportHeight, rootNode, tintColor, blendMode, autoMirror)
            val created = VectorCacheEntry(vectorImage, configFlags)
            entry = created
            // The cache holds only a weak reference, and the local entry keeps the new value alive
            // for the rest of this call.
            vectorCache.entries.put(cacheKey, WeakReference(created))
        }
        val image = entry.imageVector
        val density = composer.consume(UiLocals.density) as ScreenDensity
        val genId = image.genId.toFloat()
        val currentDensity = density.density()
        // The change key packs the density's float bits into the low 32 bits and the image's genId
        // bits into the high 32, so a change in either rebuilds the painter.
        val changed = composer.changedLong(
            (currentDensity.toRawBits().toLong() and 0xffffffffL) or (genId.toRawBits().toLong() shl 32)
        )
        var painter = composer.rememberedValue()
        // The painter is rebuilt when the key changes or the slot is still empty; otherwise the
        // remembered painter is reused.
        if (changed || painter === Compositions.empty) {
            val group = RenderGroup()
            RenderTrees.populate(group, image.root)
            val widthPx = density.toPx(image.defaultWidth)
            val heightPx = density.toPx(image.defaultHeight)
            // Width bits go in the high half and height bits in the low half; a 24 by 24 image at
            // density 2 packs 48f in both halves.
            val intrinsicSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
            val imageViewportWidth = image.viewportWidth
            val imageViewportHeight = image.viewportHeight
            // A NaN viewport dimension falls back to the matching intrinsic pixel size unpacked
            // from the word above.
            val resolvedWidth = if (imageViewportWidth.isNaN()) Float.fromBits((intrinsicSize shr 32).toInt()) else imageViewportWidth
            val resolvedHeight = if (imageViewportHeight.isNaN()) Float.fromBits((intrinsicSize and 0xffffffffL).toInt()) else imageViewportHeight
            val viewportSize = (resolvedWidth.toRawBits().toLong() shl 32) or (resolvedHeight.toRawBits().toLong() and 0xffffffffL)
            val vectorPainter = VectorImagePainter(group)
            val name = image.name
            val tint = image.tintColor
            val tintBlendMode = image.tintBlendMode
            // A color filter is built only when the tint differs from the literal 16; otherwise
            // the painter draws untinted.
            val colorFilter = if (tint != 16L) TintFilter(tintBlendMode, tint) else null
            val autoMirror = image.autoMirror
            vectorPainter.size.value = PackedSize(intrinsicSize)
            vectorPainter.autoMirror.value = autoMirror
            val renderer = vectorPainter.renderer
            renderer.intrinsicColorFilter.value = colorFilter
            renderer.viewportSize.value = PackedSize(viewportSize)
            renderer.name = name
            composer.updateRememberedValue(vectorPainter)
            painter = vectorPainter
        }
        val result = painter as VectorImagePainter
        // Closes the replace group opened for the vector branch before the painter is returned.
        composer.end(false)
        return result
    }
    // In the bitmap branch the remembered image depends on the file string, the id and the theme.
    composer.startReplaceGroup(-1771643000)
    val theme = context.theme
    // The non-short-circuit or runs every changed call on each pass, so the composer records all
    // three values every time.
    val keyChanged = composer.changedInstance(string) or composer.changedInt(id)
    val changed = composer.changedInstance(theme) or keyChanged
    var remembered = composer.rememberedValue()
    if (changed || remembered === Compositions.empty) {
        remembered = try {
            // Any drawable that is not a BitmapDrawable fails the cast, and that failure is
            // wrapped in ResourceLoadException together with the file name.
            val drawable = resources.getDrawable(id, null)
            BitmapImage((drawable as BitmapDrawable).bitmap)
        } catch (e: Exception) {
            throw ResourceLoadException("Error attempting to load resource: $string", e, 0)
        }
        composer.updateRememberedValue(remembered)
    }
    val bitmapImage = remembered as BitmapImage
    val width = bitmapImage.bitmap.width
    // The size packs the bitmap width into the high 32 bits and the height into the low 32 bits.
    val size = (bitmapImage.bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    val painter = RasterPainter(size, bitmapImage)
    composer.end(false)
    return painter
}

/**
 * Returns [newItem] when [this] is null, adds [newItem] to [this] when it is an ArrayList,
 * and otherwise returns a new ArrayList holding both.
 */
@Suppress("UNCHECKED_CAST")
infix fun Any?.appendOrCreate(newItem: Any?): Any? = when {
    // Builds a value that is either a single item or a list: null plus a gives a; a plus b gives a
    // new list [a, b]; adding c to that list appends in place and returns the same list.
    this == null -> newItem
    this is ArrayList<*> -> {
        (this as ArrayList<Any?>).add(newItem)
        this
    }
    else -> ArrayList<Any?>(4).apply { add(this@appendOrCreate); add(newItem) }
}

@Suppress("UNCHECKED_CAST")
fun registerSwitchContext(
    trackType: Int,
    app: Player,
    composer: GroupComposer,
): PlaybackRetryController {
    // The coroutine scope, the controller and the effect each take one remembered slot, read in
    // this order on every composition.
    var scope = composer.rememberedValue()
    val empty = Compositions.empty
    if (scope === empty) {
        scope = Effects.createScope(composer)
        composer.updateRememberedValue(scope)
    }
    val taskScope = scope as TaskScope
    // The controller is recreated whenever the player instance or the track type changes, and the
    // remembered scope is reused.
    val changed = composer.changedInstance(app) or composer.changedInt(trackType)
    var remembered = composer.rememberedValue()
    if (changed || remembered === empty) {
        remembered = PlaybackRetryController(app, trackType, taskScope)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as PlaybackRetryController
    // The effect lambda is rebuilt only when a new controller instance appears.
    val stateChanged = composer.changedInstance(state)
    var effect = composer.rememberedValue()
    if (stateChanged || effect === empty) {
        effect = ControllerEffect(18, state)
        composer.updateRememberedValue(effect)
    }
    // The disposable effect is keyed on the controller, so a new controller disposes the old
    // effect and starts a new one.
    Effects.disposableEffect(state, effect as (Any?) -> Any?, composer)
    return state
}

/**
 * Wraps the source lambda in a LiveSourceBlock with a null second argument and hands it to d0_2.
 */
fun asNativeState(source: () -> Any?): androidx.lifecycle.d0_2<Any?> =
    androidx.lifecycle.d0_2(LiveSourceBlock(source, null))
