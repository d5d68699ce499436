@file:JvmName("GuideKeys")
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class, ComposeCompilerApi::class)

package app.animation

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.bringIntoViewResponder
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.focus.LocalFocusEngine
import app.theme.ThemeShapes
import kotlinx.coroutines.launch

/*
 * The focus widgets of the screens: the focusable item (focusItem, under the names Item, focusRow, render,
 * SettingsRow and panel), the overlay that owns the keys while open (overlay, OverlayHost) and the scrolling
 * area that keeps its focused item in view (scrollArea, under focusColumn, scrollRow, section, focusGrid,
 * AnimatedPanel and GuideViewport). The Java screens call them as GuideKeys.X; the Kotlin screens reach the
 * ones they name through the object GuideViews.
 */

/** The screen's FocusEngine (app.focus.LocalFocusEngine) as the decompiled composables read it. */
@JvmField
val FocusNodeLocal = w.o2_2(LocalFocusEngine)

/** The focus animation of the item around the reader; null outside an item. */
val LocalScrollAnimation = staticCompositionLocalOf<ScrollAnimation?> { null }

@JvmField
val scrollAnimation = w.o2_2(LocalScrollAnimation)

/** The focus group of the open overlay around the reader; null outside an overlay. */
val LocalFocusGroup = staticCompositionLocalOf<FocusNodeState?> { null }

private val Unspecified = Color.Unspecified.value.toLong()

/** The look of a focused item by kind: the scale it grows to and the width of its outline. */
private fun focusStyleOf(kind: ItemKind, scale: Float): FocusStyle {
    val grow = if (scale > 0f) scale else when (kind) {
        ItemKind.Card -> 1.08f
        ItemKind.Button, ItemKind.Key -> 1.04f
        else -> 1f
    }
    val outline = if (kind == ItemKind.Plain) 0 else 3
    return FocusStyle.cache.getOrPut("$kind:$grow") { FocusStyle(grow, outline, 0, Color.White.value.toLong(), null, null) } as FocusStyle
}

/** The item's shape: a ThemeShapes gives the shape for the kind, a Shape (or its R8 holder) is taken as is. */
private fun shapeOf(style: Any?, kind: ItemKind): Shape {
    val holder = when (style) {
        is ThemeShapes -> when (kind) {
            ItemKind.Card, ItemKind.Cell, ItemKind.Panel -> style.card()
            ItemKind.Button, ItemKind.Key, ItemKind.Menu -> style.rounded()
            else -> style.primary()
        }
        else -> style
    }
    return when (holder) {
        is Shape -> holder
        is t0.k0_2 -> holder.a
        else -> RoundedCornerShape(if (kind == ItemKind.Card) 12.dp else 8.dp)
    }
}

/**
 * The focusable item. It is registered with the screen's FocusEngine under id (and under alias and entryKey,
 * the names a screen asks for when focus enters its list), within the open overlay's group when there is
 * one. A focused (or selected) item grows to its kind's scale (focusScale when set) and shows an outline; its
 * content reads the focus progress from scrollAnimation. OK or a click runs onClick, a long OK onLongClick;
 * onFocus runs each time it gains focus. background and contentColor (packed Colors) fill it and colour its
 * content; label is its spoken description, testTag its test tag, style its shape (ThemeShapes or Shape).
 * group, lane and scroller name the row, column and scrolling area it stands in.
 */
@Composable
fun focusItem(
    id: String,
    kind: ItemKind,
    modifier: Modifier = Modifier,
    style: Any? = null,
    background: Long = Unspecified,
    contentColor: Long = Unspecified,
    group: String? = null,
    lane: String? = null,
    scroller: String? = null,
    alias: String? = null,
    entryKey: String? = null,
    testTag: String? = null,
    label: String? = null,
    onClick: (() -> Any?)? = null,
    onLongClick: (() -> Any?)? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    selected: Boolean = false,
    onFocus: (() -> Any?)? = null,
    focusScale: Float = 0f,
    content: @Composable BoxScope.() -> Any?,
) {
    val engine = LocalFocusEngine.current
    val parent = LocalFocusGroup.current
    val request = remember(id) { Request(id, FocusRequester()) }
    val animation = remember { ScrollAnimation(0f) }
    val focusStyle = focusStyleOf(kind, focusScale)
    val shape = shapeOf(style, kind)
    DisposableEffect(request, parent, engine) {
        RequestEffect(parent, request, engine).invoke(this) as DisposableEffectResult
    }
    DisposableEffect(engine, alias, entryKey, request) {
        alias?.let { engine.register(it, request.requester) }
        entryKey?.let { engine.register(it, request.requester) }
        onDispose {
            alias?.let { engine.unregister(it, request.requester) }
            entryKey?.let { engine.unregister(it, request.requester) }
        }
    }
    DisposableEffect(selected) {
        AnimationUpdater(animation, if (selected || engine.isFocused(id)) 1f else 0f, false, engine).invoke()
        onDispose { }
    }
    var outer = modifier
        .onPlaced { RequestEffect(request, parent, engine).invoke(k1.t_2(it)) }
        .focusRequester(request.requester)
        .onFocusChanged { state ->
            engine.onFocusChanged(id, state.isFocused)
            AnimationUpdater(animation, if (state.isFocused || selected) 1f else 0f, true, engine).invoke()
            if (state.isFocused) onFocus?.invoke()
        }
    outer = if (onClick != null || onLongClick != null) {
        outer.combinedClickable(onLongClick = onLongClick?.let { { it(); Unit } }) { onClick?.invoke() }
    } else {
        outer.focusable()
    }
    outer = outer.graphicsLayer {
        val scale = ScaleCalculator(focusStyle, animation, 0).invoke() as Float
        scaleX = scale
        scaleY = scale
    }
    if (background != Unspecified) outer = outer.background(Color(background.toULong()), shape)
    if (focusStyle.outlineWidthPx > 0 && (selected || engine.isFocused(id))) {
        outer = outer.border((focusStyle.outlineWidthPx / 2f).dp, Color(focusStyle.outlineColor.toULong()), shape)
    }
    if (testTag != null) outer = outer.testTag(testTag)
    if (label != null) outer = outer.semantics { contentDescription = label }
    CompositionLocalProvider(
        LocalScrollAnimation provides animation,
        LocalContentColor provides if (contentColor != Unspecified) Color(contentColor.toULong()) else LocalContentColor.current,
    ) {
        Box(outer, contentAlignment = contentAlignment) { content() }
    }
}

@Composable
fun Item(
    id: String, kind: ItemKind, modifier: Modifier = Modifier, style: Any? = null, background: Long = Unspecified,
    contentColor: Long = Unspecified, group: String? = null, lane: String? = null, scroller: String? = null,
    alias: String? = null, entryKey: String? = null, testTag: String? = null, label: String? = null,
    onClick: (() -> Any?)? = null, onLongClick: (() -> Any?)? = null, contentAlignment: Alignment = Alignment.TopStart,
    selected: Boolean = false, onFocus: (() -> Any?)? = null, focusScale: Float = 0f, content: @Composable BoxScope.() -> Any?,
) = focusItem(id, kind, modifier, style, background, contentColor, group, lane, scroller, alias, entryKey, testTag, label,
    onClick, onLongClick, contentAlignment, selected, onFocus, focusScale, content)

@Composable
fun focusRow(
    id: String, kind: ItemKind, modifier: Modifier = Modifier, style: Any? = null, background: Long = Unspecified,
    contentColor: Long = Unspecified, group: String? = null, lane: String? = null, scroller: String? = null,
    alias: String? = null, entryKey: String? = null, testTag: String? = null, label: String? = null,
    onClick: (() -> Any?)? = null, onLongClick: (() -> Any?)? = null, contentAlignment: Alignment = Alignment.TopStart,
    selected: Boolean = false, onFocus: (() -> Any?)? = null, focusScale: Float = 0f, content: @Composable BoxScope.() -> Any?,
) = focusItem(id, kind, modifier, style, background, contentColor, group, lane, scroller, alias, entryKey, testTag, label,
    onClick, onLongClick, contentAlignment, selected, onFocus, focusScale, content)

@Composable
fun render(
    id: String, kind: ItemKind, modifier: Modifier = Modifier, style: Any? = null, background: Long = Unspecified,
    contentColor: Long = Unspecified, group: String? = null, lane: String? = null, scroller: String? = null,
    alias: String? = null, entryKey: String? = null, testTag: String? = null, label: String? = null,
    onClick: (() -> Any?)? = null, onLongClick: (() -> Any?)? = null, contentAlignment: Alignment = Alignment.TopStart,
    selected: Boolean = false, onFocus: (() -> Any?)? = null, focusScale: Float = 0f, content: @Composable BoxScope.() -> Any?,
) = focusItem(id, kind, modifier, style, background, contentColor, group, lane, scroller, alias, entryKey, testTag, label,
    onClick, onLongClick, contentAlignment, selected, onFocus, focusScale, content)

@Composable
fun SettingsRow(
    id: String, kind: ItemKind, modifier: Modifier = Modifier, style: Any? = null, background: Long = Unspecified,
    contentColor: Long = Unspecified, group: String? = null, lane: String? = null, scroller: String? = null,
    alias: String? = null, entryKey: String? = null, testTag: String? = null, label: String? = null,
    onClick: (() -> Any?)? = null, onLongClick: (() -> Any?)? = null, contentAlignment: Alignment = Alignment.TopStart,
    selected: Boolean = false, onFocus: (() -> Any?)? = null, focusScale: Float = 0f, content: @Composable BoxScope.() -> Any?,
) = focusItem(id, kind, modifier, style, background, contentColor, group, lane, scroller, alias, entryKey, testTag, label,
    onClick, onLongClick, contentAlignment, selected, onFocus, focusScale, content)

/**
 * An overlay over the screen (a dialog, a side panel or the player's band) that owns the keys while it is
 * open: it stands on the engine's overlay stack, its items form one focus group that focus does not leave,
 * initialFocus (a key) is focused when it opens, Back runs onBack, then onDismiss without one or when onBack answers
 * false (not handled). When it closes,
 * focus goes back to the key that held it before. transparent leaves out the dimmed backdrop.
 */
@Composable
fun overlay(
    id: String,
    kind: OverlayKind,
    onDismiss: () -> Any?,
    transparent: Boolean = false,
    initialFocus: String? = null,
    onBack: (() -> Any?)? = null,
    modifier: Modifier? = null,
    content: @Composable () -> Any?,
) {
    val engine = LocalFocusEngine.current
    val node = remember(id, engine) { FocusNodeState(engine, true) }
    val descriptor = remember(id, kind) { ItemDescriptor(id, kind, true, true, null, null, null, id) }
    val previous = remember(id) { engine.currentKey() }
    DisposableEffect(descriptor, engine) {
        engine.items.add(descriptor)
        engine.selectedItem.value = descriptor
        onDispose {
            engine.items.remove(descriptor)
            engine.selectedItem.value = engine.items.lastOrNull()
        }
    }
    DisposableEffect(node) {
        onDispose {
            node.activeState.value = false
            for (request in node.listeners.toList()) engine.detach(request as Request)
            if (engine.pendingKey == null) engine.pendingKey = previous
            engine.scope.launch { engine.refresh() }
        }
    }
    LaunchedEffect(node, initialFocus) {
        if (initialFocus != null) engine.requestFocus(initialFocus)
    }
    val scrim = when {
        transparent || kind == OverlayKind.PlayerOverlay -> Modifier
        kind == OverlayKind.Dialog -> Modifier.background(Color.Black.copy(alpha = 0.7f))
        else -> Modifier.background(Color.Black.copy(alpha = 0.5f))
    }
    val back = { if (onBack == null || onBack() == false) onDismiss() }
    Box(
        Modifier.fillMaxSize().then(scrim)
            .onKeyEvent {
                if (it.key == Key.Back || it.key == Key.Escape) {
                    if (it.type == KeyEventType.KeyUp) back()
                    true
                } else {
                    false
                }
            }
            .focusProperties { exit = { FocusRequester.Cancel } }
            .focusGroup()
            .testTag(id),
        contentAlignment = when (kind) {
            OverlayKind.Dialog -> Alignment.Center
            OverlayKind.Panel -> Alignment.CenterEnd
            OverlayKind.PlayerOverlay -> Alignment.BottomCenter
        },
    ) {
        val inner = if (kind == OverlayKind.Panel) Modifier.fillMaxHeight() else Modifier
        Box(inner.then(modifier ?: Modifier)) {
            CompositionLocalProvider(LocalFocusGroup provides node) { content() }
        }
    }
}

@Composable
fun OverlayHost(
    id: String, kind: OverlayKind, onDismiss: () -> Any?, transparent: Boolean = false, initialFocus: String? = null,
    onBack: (() -> Any?)? = null, modifier: Modifier? = null, content: @Composable () -> Any?,
) = overlay(id, kind, onDismiss, transparent, initialFocus, onBack, modifier, content)

/** Where a scrolling area holds its content: the scroll that brings rect (in the area) into view, clamped. */
private fun scrollBy(rect: Rect, size: Float, content: Float, horizontal: HorizontalScroll): Float {
    val start = rect.left
    val end = rect.right
    var delta = when {
        horizontal.center -> (start + end) / 2f - size / 2f
        end - start > size - horizontal.leftExtraPx - horizontal.rightMarginPx && horizontal.partial -> start - horizontal.leftExtraPx
        start < horizontal.leftExtraPx + horizontal.padLeftPx -> start - horizontal.leftExtraPx - horizontal.padLeftPx
        end > size - horizontal.rightMarginPx -> end - (size - horizontal.rightMarginPx)
        else -> 0f
    }
    val step = horizontal.stepPx
    if (step != null && step > 0f && delta != 0f) {
        delta = if (delta > 0f) Math.ceil((delta / step).toDouble()).toFloat() * step else Math.floor((delta / step).toDouble()).toFloat() * step
    }
    return delta
}

private fun scrollBy(rect: Rect, size: Float, vertical: PadSpec): Float = when (vertical) {
    is Center -> (rect.top + rect.bottom) / 2f - size / 2f
    is Anchor -> rect.top - 470f
    else -> when {
        rect.top < 100f -> rect.top - 100f
        rect.bottom > size - 100f -> rect.bottom - (size - 100f)
        else -> 0f
    }
}

private fun clamp(target: Float, content: Float, size: Float, before: Float, after: Float): Float =
    target.coerceAtMost(maxOf(0f, content - size + after)).coerceAtLeast(-before)

/**
 * The scrolling area: its one child is laid out unbounded along the scrolled axes (ScrollLayoutPolicy) and
 * shifted by the offsets horizontalScroll / verticalScroll (its own when none is handed in); when an item in it
 * gains focus, the offsets animate so that the item stands where horizontal (margins, centring, steps) and
 * vertical (Center, Margin or Anchor) keep it.
 */
@Composable
fun scrollArea(
    id: String,
    modifier: Modifier = Modifier,
    horizontal: HorizontalScroll? = null,
    vertical: PadSpec? = null,
    horizontalScroll: AnimatedFloat? = null,
    verticalScroll: AnimatedFloat? = null,
    content: @Composable () -> Any?,
) {
    val ownX = remember { AnimatedFloat(0f) }
    val ownY = remember { AnimatedFloat(0f) }
    val x = if (horizontal != null) horizontalScroll ?: ownX else null
    val y = if (vertical != null) verticalScroll ?: ownY else null
    val measured = remember { LongArray(2) }
    val onPlaced = remember {
        d8.c_2 { size: Any? ->
            measured[0] = size as Long
            kotlin.Unit
        }
    }
    val responder = remember(horizontal, vertical, x, y) {
        object : BringIntoViewResponder {
            fun target(rect: Rect): Pair<Float, Float> {
                val area = measured[1]
                val width = (area shr 32).toFloat()
                val height = (area and 0xffffffffL).toFloat()
                val contentWidth = (measured[0] shr 32).toFloat()
                val contentHeight = (measured[0] and 0xffffffffL).toFloat()
                val tx = if (x != null && horizontal != null) {
                    clamp(x.animatable.targetValue + scrollBy(rect, width, contentWidth, horizontal), contentWidth, width,
                        horizontal.centerStartPx, horizontal.centerEndPx)
                } else 0f
                val ty = if (y != null && vertical != null) {
                    clamp(y.animatable.targetValue + scrollBy(rect, height, vertical), contentHeight, height, 0f,
                        if (vertical is Center) vertical.endPadPx else 0f)
                } else 0f
                return tx to ty
            }

            override fun calculateRectForParent(localRect: Rect): Rect {
                val (tx, ty) = target(localRect)
                return localRect.translate((x?.animatable?.targetValue ?: 0f) - tx, (y?.animatable?.targetValue ?: 0f) - ty)
            }

            override suspend fun bringChildIntoView(localRect: () -> Rect?) {
                val rect = localRect() ?: return
                val (tx, ty) = target(rect)
                kotlinx.coroutines.coroutineScope {
                    if (x != null && tx != x.animatable.targetValue) launch { x.animatable.animateTo(tx, tween(300)) }
                    if (y != null && ty != y.animatable.targetValue) launch { y.animatable.animateTo(ty, tween(300)) }
                }
            }
        }
    }
    val policy = remember(horizontal, vertical, x, y) { ScrollLayoutPolicy(horizontal, vertical, x, y, onPlaced) }
    Layout(
        { content() },
        modifier.clipToBounds()
            .onPlaced { measured[1] = (it.size.width.toLong() shl 32) or (it.size.height.toLong() and 0xffffffffL) }
            .bringIntoViewResponder(responder)
            .testTag(id),
        policy,
    )
}

@Composable
fun focusColumn(
    id: String, modifier: Modifier = Modifier, horizontal: HorizontalScroll? = null, vertical: PadSpec? = null,
    horizontalScroll: AnimatedFloat? = null, verticalScroll: AnimatedFloat? = null, content: @Composable () -> Any?,
) = scrollArea(id, modifier, horizontal, vertical, horizontalScroll, verticalScroll, content)

@Composable
fun scrollRow(
    id: String, modifier: Modifier = Modifier, horizontal: HorizontalScroll? = null, vertical: PadSpec? = null,
    horizontalScroll: AnimatedFloat? = null, verticalScroll: AnimatedFloat? = null, content: @Composable () -> Any?,
) = scrollArea(id, modifier, horizontal, vertical, horizontalScroll, verticalScroll, content)

@Composable
fun section(
    id: String, modifier: Modifier = Modifier, horizontal: HorizontalScroll? = null, vertical: PadSpec? = null,
    horizontalScroll: AnimatedFloat? = null, verticalScroll: AnimatedFloat? = null, content: @Composable () -> Any?,
) = scrollArea(id, modifier, horizontal, vertical, horizontalScroll, verticalScroll, content)

@Composable
fun focusGrid(
    id: String, modifier: Modifier = Modifier, horizontal: HorizontalScroll? = null, vertical: PadSpec? = null,
    horizontalScroll: AnimatedFloat? = null, verticalScroll: AnimatedFloat? = null, content: @Composable () -> Any?,
) = scrollArea(id, modifier, horizontal, vertical, horizontalScroll, verticalScroll, content)

@Composable
fun AnimatedPanel(
    id: String, modifier: Modifier = Modifier, horizontal: HorizontalScroll? = null, vertical: PadSpec? = null,
    horizontalScroll: AnimatedFloat? = null, verticalScroll: AnimatedFloat? = null, content: @Composable () -> Any?,
) = scrollArea(id, modifier, horizontal, vertical, horizontalScroll, verticalScroll, content)

/** A scroll offset starting at 0, remembered in the caller's group (called from Java with the composer). */
fun rememberScrollState(composer: Composer): AnimatedFloat {
    val value = composer.rememberedValue()
    if (value is AnimatedFloat) return value
    val state = AnimatedFloat(0f)
    composer.updateRememberedValue(state)
    return state
}

/** The guide's horizontal scroll rule: steps of stepPx (the half-hour), partial items aligned, from padLeftPx. */
fun GuideLayout(stepPx: Int, partial: Boolean, padLeftPx: Float): HorizontalScroll =
    HorizontalScroll(padLeftPx, partial, stepPx.toFloat(), 96f, 96f, false, 0f, 0f)

/** The guide's vertical rule: the focused row centred, padTopPx above the first row and endPadPx after the last. */
fun GuideMetrics(padTopPx: Float, endPadPx: Float): PadSpec = Center(padTopPx, endPadPx)

/** The widgets under the names the Kotlin screens call them by (GuideScreens imports this as GuideKeys). */
object GuideViews {
    @Composable
    fun panel(
        id: String, kind: ItemKind, modifier: Modifier = Modifier, style: Any? = null, background: Long = Unspecified,
        contentColor: Long = Unspecified, group: String? = null, lane: String? = null, scroller: String? = null,
        alias: String? = null, entryKey: String? = null, testTag: String? = null, label: String? = null,
        onClick: (() -> Any?)? = null, onLongClick: (() -> Any?)? = null, contentAlignment: Alignment = Alignment.TopStart,
        selected: Boolean = false, onFocus: (() -> Any?)? = null, focusScale: Float = 0f, content: @Composable BoxScope.() -> Any?,
    ) = focusItem(id, kind, modifier, style, background, contentColor, group, lane, scroller, alias, entryKey, testTag, label,
        onClick, onLongClick, contentAlignment, selected, onFocus, focusScale, content)

    /** A scroll offset that starts at initial() and is rebuilt when key changes. */
    @Composable
    fun rememberGuideScroll(key: String?, initial: () -> Float): AnimatedFloat = remember(key) { AnimatedFloat(initial()) }

    @Composable
    fun GuideViewport(
        id: String, modifier: Modifier = Modifier, horizontal: HorizontalScroll? = null, vertical: PadSpec? = null,
        horizontalScroll: AnimatedFloat? = null, verticalScroll: AnimatedFloat? = null, content: @Composable () -> Any?,
    ) = scrollArea(id, modifier, horizontal, vertical, horizontalScroll, verticalScroll, content)
}
