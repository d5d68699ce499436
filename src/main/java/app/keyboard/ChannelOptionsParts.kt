package app.keyboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.animation.AnimatedFloat
import app.animation.FocusEngine
import app.animation.FocusNodeLocal
import app.channels.EpisodeItem
import app.channels.EpisodesPanelView
import app.pin.AuthViewModel
import app.playback.TvSessionViewModel
import app.settings.LogoStyle
import app.sync2.AppContext
import app.sync2.ImageLoaderLocal
import app.theme.ChannelTextStyle
import app.theme.LocalAppTypography
import app.theme.NavigationActions
import app.theme.ThemeColors
import app.widgets.ChannelLogo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.ui.composeIn

/*
 * The pieces ChannelOptionsKt (channel options dialog, episode panel, rails, program images) composes or
 * runs as effects.
 */

private fun half(units: Int) = (units / 2f).dp

/** A frame of the crossfade: the image shown for key. */
class ImageFrame(@JvmField val key: Any?, @JvmField val image: t0.e_2?)

/**
 * The crossfade's effect, run when key changes: the frame on screen (incoming, else previous) becomes the
 * back frame, the current image comes in front at alpha 0 and fades to 1, then it is the only frame.
 */
class CrossfadeEffect(
    private val key: Any?,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val currentImage: State<t0.e_2?>,
    private val previous: MutableState<ImageFrame?>,
    private val incoming: MutableState<ImageFrame?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val image = currentImage.value ?: return
        val shown = incoming.value ?: previous.value
        if (shown == null) {
            previous.value = ImageFrame(key, image)
            alpha.snapTo(1f)
            return
        }
        previous.value = shown
        incoming.value = ImageFrame(key, image)
        alpha.snapTo(0f)
        alpha.animateTo(1f, tween(300))
        previous.value = incoming.value
        incoming.value = null
    }
}

/** The graphics layer of the crossfade's front frame: its alpha follows the animation. */
class FadeLayer(private val alpha: Animatable<Float, AnimationVector1D>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}

/**
 * Looks up the poster of the program of channelNumber starting at startTime (after delayMillis) through the
 * platform's program image call and keeps its address in the app's poster cache. Nothing while disabled.
 */
class PosterFetch(
    private val enabled: Boolean,
    private val delayMillis: Long,
    private val app: AuthViewModel,
    private val channelNumber: Int,
    private val startTime: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        val key = channelNumber.toLong() shl 32 or (startTime.toLong() and 0xffffffffL)
        if (app.posterCache.urls.containsKey(key)) return
        if (delayMillis > 0) delay(delayMillis)
        val program = app.catalog().getProgramme(channelNumber, startTime) ?: return
        val programId = program.id.toLongOrNull() ?: return
        val client = AppContext.current?.client ?: return
        val image = client.programImage(channelNumber.toLong(), programId)
        if (image.imageKey.isNotEmpty()) {
            app.posterCache.put(channelNumber, startTime, image.imageKey)
        }
    }
}

/** The channel logo (the guide's ChannelLogo) as ChannelOptionsKt draws it. */
object ImageContentComposable {
    @JvmStatic
    fun draw(
        logoKey: String?, logo: String, number: Int, size: Int, style: w1.j0_2, logoStyle: LogoStyle, modifier: m0.k_2?,
        showLogos: Boolean, @Suppress("UNUSED_PARAMETER") backdrop: Long, @Suppress("UNUSED_PARAMETER") trailing: Any?,
        composer: w.f0_2, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = composeIn(composer) {
        ChannelLogo(
            logoKey ?: logo.ifEmpty { null }, logo.ifEmpty { number.toString() }, number, size, style.real, showLogos,
            modifier?.real() ?: Modifier, logoStyle,
        )
    }
}

/** The remote image at url, decoded for width by height, filling its box (nothing while it loads). */
object RemoteImage {
    @JvmStatic
    fun draw(
        modifier: m0.k_2?, contentDescription: String?, a: Int, b: Long, c: Long, d: Int, e: Int, url: String?,
        width: Int, height: Int, f: Any?, g: Any?, h: Any?, composer: w.f0_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        val image = ImageLoaderLocal.load(width, height, url, composer) ?: return
        composeIn(composer) {
            Image(image.real(), contentDescription, (modifier?.real() ?: Modifier).fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** The inside of an episode row: title and subtitle, the watched progress, and "Tocando" on the playing one. */
class EpisodeRowContent(
    private val item: EpisodeItem,
    @Suppress("unused") private val app: TvSessionViewModel,
    private val colors: ThemeColors,
    @Suppress("unused") private val typography: NavigationActions,
    private val playing: Boolean,
    private val style: ChannelTextStyle,
) : d8.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeIn(p2) {
            val type = LocalAppTypography.current
            Row(
                Modifier.fillMaxSize().padding(horizontal = half(24)),
                horizontalArrangement = Arrangement.spacedBy(half(20)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(half(4))) {
                    Text(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = type.style(28, FontWeight.SemiBold))
                    if (item.subtitle.isNotEmpty()) {
                        Text(
                            item.subtitle, color = Color(style.secondaryText.toULong()), maxLines = 1,
                            overflow = TextOverflow.Ellipsis, style = type.style(22, FontWeight.Normal),
                        )
                    }
                    val progress = item.progress
                    if (progress != null && !item.watched) {
                        Box(Modifier.fillMaxWidth().height(half(6)).background(Color(style.track.toULong()))) {
                            Box(
                                Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f))
                                    .background(Color(colors.accent.toULong())),
                            )
                        }
                    }
                }
                if (playing) {
                    Text("Tocando", color = Color(colors.accent.toULong()), maxLines = 1, style = type.style(22, FontWeight.Bold))
                } else if (item.durationMin > 0) {
                    Text(
                        "${item.durationMin} min", color = Color(style.secondaryText.toULong()), maxLines = 1,
                        style = type.style(22, FontWeight.Normal),
                    )
                }
            }
        }
        return Unit
    }
}

/**
 * The rows of the episode grid to compose: those within the 1080-unit viewport at the current scroll (rows
 * are 146 units apart below the header), plus the initially focused row and the focused row, so focus can
 * land on them.
 */
class GridStateProducer(
    private val scroll: AnimatedFloat,
    private val scale: Float,
    private val headerHeight: w.f1_2,
    private val size: Int,
    private val focus: FocusEngine,
    private val focusIndex: Int,
    private val indexByKey: HashMap<*, *>,
) : () -> List<Int> {
    override fun invoke(): List<Int> {
        if (size <= 0) return emptyList()
        val top = scroll.value * scale - headerHeight.h()
        val first = Math.floorDiv(top.toInt(), 146).coerceIn(0, size - 1)
        val last = Math.floorDiv((top + 1080f).toInt(), 146).coerceIn(0, size - 1)
        val visible = sortedSetOf<Int>()
        for (index in first..last) visible.add(index)
        if (focusIndex in 0 until size) visible.add(focusIndex)
        val focused = focus.focusedKey?.let { indexByKey[it] } as Int?
        if (focused != null && focused in 0 until size) visible.add(focused)
        return visible.toList()
    }
}

/**
 * The episode panel: the series title, the season picker when there is more than one season, and the episode
 * grid below, scrolled by scroll. Focus goes to the first episode once, when the panel opens on none.
 */
class EpisodeListLambda(
    private val style: ChannelTextStyle,
    private val scroll: AnimatedFloat,
    private val pxToDp: Float,
    private val view: EpisodesPanelView,
    private val restored: BooleanArray,
    @Suppress("unused") private val coroutineScope: CoroutineScope,
    private val seasonKey: String?,
    @Suppress("unused") private val onDismiss: () -> Any?,
    private val app: TvSessionViewModel,
    private val headerHeight: w.f1_2,
    private val pick: (Any?) -> Any?,
    private val focusIndex: Int,
    @Suppress("unused") private val typography: NavigationActions,
    private val hasSeasons: Boolean,
    private val firstKey: String,
    private val season: (Any?) -> Any?,
) : d8.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        val composer = p1 as w.f0_2
        val focus = composer.j(FocusNodeLocal) as FocusEngine
        composeIn(composer) {
            val type = LocalAppTypography.current
            Column(Modifier.fillMaxSize().background(Color(style.surface.toULong())).padding(half(48))) {
                Text(view.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = type.style(40, FontWeight.Bold),
                    modifier = Modifier.testTag("eps:title"))
                if (hasSeasons) {
                    ChannelOptionsKt.seasonList(view, seasonKey, season, composer, 0)
                }
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    ChannelOptionsKt.showEpisodeGrid(app, view, scroll, headerHeight, pxToDp,
                        if (focusIndex < 0) firstKey else null, pick, composer, 0)
                }
            }
        }
        if (!restored[0]) {
            restored[0] = true
            if (view.focusId == null) focus.requestFocus(firstKey)
        }
        return Unit
    }
}

/**
 * The content of a rail: the optional header (titleHeight high, titleSpacing above the items), then itemCount
 * items in a row from startPadding, spacing apart, each height high.
 */
class RailContent(
    private val itemCount: Int,
    private val header: Function2<Any?, Any?, Any?>?,
    private val height: Int,
    private val startPadding: Int,
    private val titleHeight: Int,
    private val titleSpacing: Int,
    @Suppress("unused") private val initialIndex: Int,
    private val spacing: Int,
    private val viewportWidth: Int,
    @Suppress("unused") private val density: Any?,
    @Suppress("unused") private val scroll: AnimatedFloat,
    @Suppress("unused") private val onFocus: Function1<Any?, Any?>?,
    private val item: g0.g_2,
) : d8.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        val composer = p1 as w.f0_2
        composeIn(composer) {
            Column(Modifier.width(half(viewportWidth))) {
                if (header != null) {
                    Box(Modifier.padding(start = half(startPadding)).height(half(titleHeight))) {
                        header.invoke(composer, 0)
                    }
                    Box(Modifier.height(half(titleSpacing)))
                }
                Row(
                    Modifier.padding(start = half(startPadding)).height(half(height)),
                    horizontalArrangement = Arrangement.spacedBy(half(spacing)),
                ) {
                    for (index in 0 until itemCount) {
                        item.d(index, composer, 0)
                    }
                }
            }
        }
        return Unit
    }
}
