@file:JvmName("GuideCardUi")

package app.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.focus.LocalFocusEngine
import app.keyboard.ButtonStyle
import app.keyboard.KeySpec
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.composeIn

/*
 * The guide's shared widgets: the focusable button under its several names (FocusButton, actionButton, button,
 * focusButton, FilterChip), the named icon (Icon, icon, namedIcon), the switch (toggle) and the poster card
 * (posterCard, cardLabel, render, showImagePlaceholder). Sizes are in the design's half-dp units: 72 is 36.dp.
 */

/** A weight the callers hand in either as the real FontWeight or under its R8 name. */
private fun fontWeightOf(weight: Any?): FontWeight? = when (weight) {
    is FontWeight -> weight
    is z1.s_2 -> weight.real
    else -> null
}

/** A colour the callers hand in either as the real Color or boxed under its R8 name; null when absent. */
private fun colorOf(color: Any?): Color? = when (color) {
    is Color -> color
    is t0.s_2 -> Color(color.a.toULong())
    else -> null
}

private fun half(units: Int) = (units / 2f).dp

/**
 * The focusable button: registered under id with the screen's FocusEngine, OK (centre, enter) or a click runs
 * onClick. It shows icon (when named) and label; a focused button takes the text colour as fill. tone null is
 * Primary. size is the height, labelSize/labelWeight the label's text, iconSize 0 sizes the icon from the label,
 * padStart/padEnd the inner padding and gap the space between icon and label. tint colours icon and label,
 * testTag and description go to the semantics, trailing is shown after the label (a count). selected shows the
 * focused look without focus.
 */
@Composable
fun FocusButton(
    id: String,
    label: String? = null,
    onClick: () -> Any?,
    modifier: Modifier? = null,
    tone: ButtonStyle? = null,
    icon: String? = null,
    size: Int = 72,
    labelSize: Int = 27,
    labelWeight: Any? = null,
    iconSize: Int = 0,
    padStart: Int = 40,
    padEnd: Int = 40,
    gap: Int = 0,
    shape: Any? = null,
    tint: Any? = null,
    fill: Any? = null,
    focusGroup: String? = null,
    badge: Any? = null,
    testTag: String? = null,
    description: String? = null,
    selected: Boolean = false,
    onFocus: Any? = null,
    trailing: String? = null,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val engine = LocalFocusEngine.current
    val requester = remember { FocusRequester() }
    DisposableEffect(engine, id, requester) {
        engine.register(id, requester)
        onDispose { engine.unregister(id, requester) }
    }
    val focused = selected || engine.isFocused(id)
    val style = tone ?: ButtonStyle.Primary
    val background = colorOf(fill)
    val (fillColor, content) = when {
        focused -> colors.text to colors.background
        background != null -> background to (colorOf(tint) ?: colors.text)
        style == ButtonStyle.Primary || style == ButtonStyle.FilterSelected -> colors.accent to colors.onAccent
        style == ButtonStyle.Danger || style == ButtonStyle.Live -> Color(0xFFD93B3B) to Color.White
        style == ButtonStyle.OnVideo || style == ButtonStyle.Translucent -> Color(0x66000000) to (colorOf(tint) ?: Color.White)
        else -> colors.surfaceVariant to (colorOf(tint) ?: colors.text)
    }
    var outer = (modifier ?: Modifier)
    if (size > 0) outer = outer.height(half(size))
    if (testTag != null) outer = outer.testTag(testTag)
    val spoken = description ?: label ?: icon ?: id
    Box(
        outer
            .focusRequester(requester)
            .onFocusChanged { engine.onFocusChanged(id, it.isFocused) }
            .onKeyEvent {
                if (it.type == KeyEventType.KeyUp && (it.key == Key.DirectionCenter || it.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .semantics { contentDescription = spoken }
            .clickable { onClick() }
            .focusable()
            .background(fillColor, colors.shapes.badge())
            .padding(start = half(padStart), end = half(padEnd)),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(half(gap))) {
            if (icon != null) {
                NamedIcon(icon, if (iconSize > 0) iconSize else labelSize + 8, content, null)
            }
            if (!label.isNullOrEmpty()) {
                Text(label, color = content, maxLines = 1, style = typography.style(labelSize, fontWeightOf(labelWeight) ?: FontWeight.Normal))
            }
            if (!trailing.isNullOrEmpty()) {
                Text(trailing, color = content, maxLines = 1, style = typography.style(labelSize, FontWeight.Normal))
            }
        }
    }
}

@Composable
fun actionButton(
    id: String, label: String? = null, onClick: () -> Any?, modifier: Modifier? = null, tone: ButtonStyle? = null,
    icon: String? = null, size: Int = 72, labelSize: Int = 27, labelWeight: Any? = null, iconSize: Int = 0,
    padStart: Int = 40, padEnd: Int = 40, gap: Int = 0, shape: Any? = null, tint: Any? = null, fill: Any? = null,
    focusGroup: String? = null, badge: Any? = null, testTag: String? = null, description: String? = null,
    selected: Boolean = false, onFocus: Any? = null, trailing: String? = null,
) = FocusButton(id, label, onClick, modifier, tone, icon, size, labelSize, labelWeight, iconSize, padStart, padEnd, gap,
    shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing)

@Composable
fun button(
    id: String, label: String? = null, onClick: () -> Any?, modifier: Modifier? = null, tone: ButtonStyle? = null,
    icon: String? = null, size: Int = 72, labelSize: Int = 27, labelWeight: Any? = null, iconSize: Int = 0,
    padStart: Int = 40, padEnd: Int = 40, gap: Int = 0, shape: Any? = null, tint: Any? = null, fill: Any? = null,
    focusGroup: String? = null, badge: Any? = null, testTag: String? = null, description: String? = null,
    selected: Boolean = false, onFocus: Any? = null, trailing: String? = null,
) = FocusButton(id, label, onClick, modifier, tone, icon, size, labelSize, labelWeight, iconSize, padStart, padEnd, gap,
    shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing)

@Composable
fun focusButton(
    id: String, label: String? = null, onClick: () -> Any?, modifier: Modifier? = null, tone: ButtonStyle? = null,
    icon: String? = null, size: Int = 72, labelSize: Int = 27, labelWeight: Any? = null, iconSize: Int = 0,
    padStart: Int = 40, padEnd: Int = 40, gap: Int = 0, shape: Any? = null, tint: Any? = null, fill: Any? = null,
    focusGroup: String? = null, badge: Any? = null, testTag: String? = null, description: String? = null,
    selected: Boolean = false, onFocus: Any? = null, trailing: String? = null,
) = FocusButton(id, label, onClick, modifier, tone, icon, size, labelSize, labelWeight, iconSize, padStart, padEnd, gap,
    shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing)

/** The filter chip is the button in a Filter / FilterSelected tone. */
@Composable
fun FilterChip(
    id: String, label: String? = null, onClick: () -> Any?, modifier: Modifier? = null, tone: ButtonStyle? = null,
    icon: String? = null, size: Int = 72, labelSize: Int = 27, labelWeight: Any? = null, iconSize: Int = 0,
    padStart: Int = 40, padEnd: Int = 40, gap: Int = 0, shape: Any? = null, tint: Any? = null, fill: Any? = null,
    focusGroup: String? = null, badge: Any? = null, testTag: String? = null, description: String? = null,
    selected: Boolean = false, onFocus: Any? = null, trailing: String? = null,
) = FocusButton(id, label, onClick, modifier, tone, icon, size, labelSize, labelWeight, iconSize, padStart, padEnd, gap,
    shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing)

/**
 * A named icon (a Material symbol name such as "wifi_off") of size half-dp units in color. No icon font ships
 * with the app, so the glyph is a tinted round mark carrying the name as its content description.
 */
@Composable
private fun NamedIcon(name: String, size: Int, color: Color, modifier: Modifier?) {
    Box(
        (modifier ?: Modifier)
            .size(half(size))
            .semantics { contentDescription = name },
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.size(half(size) * 0.6f).background(color, CircleShape))
    }
}

@Composable
@JvmName("Icon")
fun Icon(name: String, size: Int, color: Color, modifier: Modifier?) = NamedIcon(name, size, color, modifier)

@Composable
@JvmName("icon")
fun icon(name: String, size: Int, color: Color, modifier: Modifier?) = NamedIcon(name, size, color, modifier)

@Composable
@JvmName("namedIcon")
fun namedIcon(name: String, size: Int, color: Color, modifier: Modifier?) = NamedIcon(name, size, color, modifier)

/** An on/off switch mark: a track in the accent colour when on, with the knob at the end. */
@Composable
fun toggle(on: Boolean, modifier: Modifier?) {
    val colors = LocalAppColors.current
    Box(
        (modifier ?: Modifier)
            .width(44.dp)
            .height(24.dp)
            .background(if (on) colors.accent else colors.surfaceVariant, CircleShape)
            .semantics { contentDescription = if (on) "ligado" else "desligado" }
            .padding(3.dp),
        contentAlignment = if (on) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Box(Modifier.size(18.dp).background(if (on) colors.onAccent else colors.text, CircleShape))
    }
}

/**
 * The poster card: an image area of width x height half-dp units (the image's url names it; the card shows a
 * placeholder fill, or image when given), content drawn over it, and title/subtitle under it. onClick makes it clickable.
 */
@Composable
@JvmName("posterCard")
fun posterCard(
    title: String? = null,
    subtitle: String? = null,
    titleLines: Int = 0,
    background: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    corner: Int = 0,
    titleSize: Int = 14,
    imageUrl: String? = null,
    width: Int = 0,
    height: Int = 0,
    image: t0.e_2? = null,
    onClick: (() -> Any?)? = null,
    content: Any? = null,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    var outer: Modifier = Modifier
    if (onClick != null) outer = outer.clickable { onClick() }
    Column(outer) {
        var area: Modifier = Modifier
        if (width > 0) area = area.width(half(width))
        if (height > 0) area = area.height(half(height))
        val fill = if (background == Color.Unspecified) colors.surfaceVariant else background
        Box(area.background(fill, colors.shapes.badge()).semantics { if (imageUrl != null) contentDescription = imageUrl }) {
            if (image != null) {
                Image(image.real(), title, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            }
            // content is the card's composable BoxScope lambda (Java hands it in as a ComposableLambda, whose body
            // takes the scope under R8's name).
            @Suppress("UNCHECKED_CAST")
            (content as? @Composable BoxScope.() -> Unit)?.invoke(JavaBoxScope(this))
        }
        val color = if (textColor == Color.Unspecified) colors.text else textColor
        if (!title.isNullOrEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(title, color = color, maxLines = if (titleLines > 0) titleLines else 2, style = typography.style(titleSize * 2, FontWeight.Normal))
        }
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, color = color.copy(alpha = 0.7f), maxLines = 1, style = typography.style(titleSize * 2 - 4, FontWeight.Normal))
        }
    }
}

/** A BoxScope as the Java content lambdas read it (BoxContent: R8's q.p_2, with align as a). */
class JavaBoxScope(scope: BoxScope) : app.layout.BoxContent, BoxScope by scope

@Composable
@JvmName("cardLabel")
fun cardLabel(
    title: String? = null, subtitle: String? = null, titleLines: Int = 0, background: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified, corner: Int = 0, titleSize: Int = 14, imageUrl: String? = null, width: Int = 0,
    height: Int = 0, image: t0.e_2? = null, onClick: (() -> Any?)? = null, content: Any? = null,
) = posterCard(title, subtitle, titleLines, background, textColor, corner, titleSize, imageUrl, width, height, image, onClick, content)

@Composable
@JvmName("render")
fun render(
    title: String? = null, subtitle: String? = null, titleLines: Int = 0, background: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified, corner: Int = 0, titleSize: Int = 14, imageUrl: String? = null, width: Int = 0,
    height: Int = 0, image: t0.e_2? = null, onClick: (() -> Any?)? = null, content: Any? = null,
) = posterCard(title, subtitle, titleLines, background, textColor, corner, titleSize, imageUrl, width, height, image, onClick, content)

@Composable
@JvmName("showImagePlaceholder")
fun showImagePlaceholder(
    title: String? = null, subtitle: String? = null, titleLines: Int = 0, background: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified, corner: Int = 0, titleSize: Int = 14, imageUrl: String? = null, width: Int = 0,
    height: Int = 0, image: t0.e_2? = null, onClick: (() -> Any?)? = null, content: Any? = null,
) = posterCard(title, subtitle, titleLines, background, textColor, corner, titleSize, imageUrl, width, height, image, onClick, content)

/** The design's half-dp units as dp (32 is 16.dp); composer is the caller's, the value needs no composition. */
fun scaledDp(units: Int, composer: Composer?): Float = units / 2f

fun cardSpacing(units: Int, composer: Composer?): Float = units / 2f

/** The outline of a dialog card in palette: the palette's card shape. */
fun shapeFor(palette: app.theme.ChannelInfo): app.channel.CardShape = app.channel.CardShape(palette.cardShape)

/**
 * The scrim behind a title drawn over a card's image: modifier with a transparent-to-dark vertical gradient
 * (strong: darker). composer is the caller's; nothing is remembered.
 */
fun focusScale(modifier: Modifier, strong: Boolean, composer: Composer?): m0.k_2 {
    val bottom = Color.Black.copy(alpha = if (strong) 0.9f else 0.75f)
    return m0.k_2.of(modifier.background(Brush.verticalGradient(listOf(Color.Transparent, bottom))))
}

fun focusModifier(modifier: Modifier, strong: Boolean, composer: Composer?): m0.k_2 = focusScale(modifier, strong, composer)

/**
 * The search field: shows text (the query, or hint while it is empty) in a focusable box registered as
 * "search:field"; OK or a click runs onClick (the voice search / keyboard hand-over).
 */
@Composable
fun show(text: String?, onClick: () -> Any?, modifier: Modifier?, hint: String?) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val engine = LocalFocusEngine.current
    val requester = remember { FocusRequester() }
    DisposableEffect(engine, requester) {
        engine.register("search:field", requester)
        onDispose { engine.unregister("search:field", requester) }
    }
    val focused = engine.isFocused("search:field")
    val shown = if (text.isNullOrEmpty()) hint ?: "Buscar" else text
    Box(
        (modifier ?: Modifier)
            .height(36.dp)
            .focusRequester(requester)
            .onFocusChanged { engine.onFocusChanged("search:field", it.isFocused) }
            .onKeyEvent {
                if (it.type == KeyEventType.KeyUp && (it.key == Key.DirectionCenter || it.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .clickable { onClick() }
            .focusable()
            .background(if (focused) colors.text else colors.surfaceVariant, colors.shapes.badge())
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(shown, color = if (focused) colors.background else colors.text, maxLines = 1, style = typography.style(28, FontWeight.Normal))
    }
}

/**
 * The on-screen keyboard: keys (rows of keys, or one flat list broken into rows of columns, 0 is 7) as buttons
 * of size half-dp units with gap between them, each registered as "prefix:key"; a pressed key hands its key to
 * onKey.
 */
@Composable
fun showKeyed(
    prefix: String,
    keys: List<*>,
    onKey: (String) -> Any?,
    modifier: Modifier? = null,
    size: Int = 72,
    gap: Int = 10,
    columns: Int = 0,
) {
    val rows: List<List<Any?>> = if (keys.any { it is List<*> }) {
        keys.map { row -> (row as? List<*>) ?: listOf(row) }
    } else {
        keys.chunked(if (columns > 0) columns else 7)
    }
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(half(gap))) {
        for (row in rows) {
            Row(horizontalArrangement = Arrangement.spacedBy(half(gap))) {
                for (spec in row) {
                    // A KeySpec types its key and shows its label, or its icon when the label is empty.
                    val key = (spec as? KeySpec)?.key ?: spec.toString()
                    val label = (spec as? KeySpec)?.label ?: key
                    FocusButton(
                        "$prefix:$key",
                        label,
                        { onKey(key) },
                        Modifier.width(half(size)),
                        ButtonStyle.Secondary,
                        if (label.isEmpty()) (spec as? KeySpec)?.icon else null,
                        size = size,
                        labelSize = 26,
                        padStart = 0,
                        padEnd = 0,
                    )
                }
            }
        }
    }
}

/*
 * The Java screens' widgets, called with the caller's composer and change flags (their restart lambdas replay
 * them): each hands on to a composable body drawn with real Compose. Sizes are in half-dp units, colours packed
 * longs (0: the theme's colour), text sizes packed TextUnits.
 */

/** A packed colour long of a Java caller as a Color; 0 (not given) is unspecified. */
private fun packedColor(color: Long): Color = if (color == 0L) Color.Unspecified else Color(color.toULong())

/** A packed TextUnit long (type in the high word: 1 sp, 2 em; the value's float bits in the low word). */
private fun packedTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A font weight given as a number (400 normal, 700 bold); 0 or less: none. */
private fun numericWeight(weight: Float): FontWeight? =
    if (weight > 0f) FontWeight(weight.toInt().coerceIn(1, 1000)) else null

/**
 * A focusable button under tag (else title) with the label title, height size, the named icon iconName and the
 * label's numeric weight; OK or a click runs onClick. The other captured values are the semantics (testTag,
 * contentDescription). A disabled button ignores OK.
 */
fun showButton(
    title: String?, size: Int, label: String?, description: String?, iconName: String?, weight: Float, tag: String?,
    onClick: (() -> Any?)?, modifier: Modifier?, testTag: String?, contentDescription: String?, icon: t0.e_2?,
    enabled: Boolean, onLongClick: (() -> Any?)?, composer: Composer, changed: Int,
) = composeIn(composer) {
    FocusButton(
        tag ?: title ?: label ?: "button", title ?: label, { if (enabled) onClick?.invoke() }, modifier,
        null, iconName, size = if (size > 0) size else 72, labelWeight = numericWeight(weight), testTag = testTag,
        description = contentDescription ?: description,
    )
}

/**
 * The image card of the Java screens: title (up to maxLines lines) and subtitle under an image area of width x
 * height, in the colours background and color, with corner and title size; content is drawn over the image.
 */
fun imageCard(
    title: String?, modifier: Modifier?, maxLines: Int, background: Long, color: Long, corner: Int, titleSize: Int,
    subtitle: String?, width: Int, height: Int, image: t0.e_2?, onClick: (() -> Any?)?, content: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composeIn(composer) {
    Box(modifier ?: Modifier) {
        posterCard(
            title, subtitle, maxLines, packedColor(background), packedColor(color), corner, titleSize, null, width,
            height, image, onClick, content,
        )
    }
}

/** A divider of the theme's border colour: a line of width x height half-dp units (vertical: thickness is width). */
fun dividerLine(height: Int, modifier: Modifier?, width: Int, vertical: Boolean, composer: Composer, changed: Int) =
    composeIn(composer) {
        val colors = LocalAppColors.current
        val line = (modifier ?: Modifier).background(colors.border)
        Box(if (vertical) line.width(half(width)).height(half(height)) else line.height(half(height)).width(half(width)))
    }

/**
 * A labelled action: a focusable row (under key, else title) on the CSS colour background, with the named icon,
 * title and subtitle, a badge and a caption; OK runs onClick. description (else title) is spoken.
 */
fun actionLabel(
    title: String?, subtitle: String?, badge: String?, icon: String?, background: String?, weight: Float,
    key: String?, onClick: (() -> Any?)?, modifier: Modifier?, description: String?, caption: String?, group: String?,
    composer: Composer, changed: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val fill = background?.let { app.theme.parseCssColor(it) } ?: Color.Unspecified
    FocusRow(key ?: title ?: "action", modifier, description ?: title, fill, onClick) { focused ->
        val text = if (focused) colors.background else colors.text
        if (icon != null) NamedIcon(icon, 36, text, null)
        Column(Modifier.weight(1f)) {
            if (title != null) {
                Text(title, color = text, maxLines = 1, style = typography.style(28, numericWeight(weight) ?: FontWeight.SemiBold))
            }
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = text.copy(alpha = 0.7f), maxLines = 1, style = typography.style(22, FontWeight.Normal))
            if (!caption.isNullOrEmpty()) Text(caption, color = text.copy(alpha = 0.7f), maxLines = 1, style = typography.style(20, FontWeight.Normal))
        }
        if (!badge.isNullOrEmpty()) {
            Text(badge, color = colors.onAccent, maxLines = 1, modifier = Modifier.background(colors.accent, CircleShape).padding(horizontal = 8.dp), style = typography.style(20, FontWeight.Bold))
        }
    }
}

/** A focusable row under key: filled with the text colour while focused (else fill), OK or a click runs onClick. */
@Composable
private fun FocusRow(
    key: String,
    modifier: Modifier?,
    description: String?,
    fill: Color,
    onClick: (() -> Any?)?,
    content: @Composable androidx.compose.foundation.layout.RowScope.(Boolean) -> Unit,
) {
    val colors = LocalAppColors.current
    val engine = LocalFocusEngine.current
    val requester = remember { FocusRequester() }
    DisposableEffect(engine, key, requester) {
        engine.register(key, requester)
        onDispose { engine.unregister(key, requester) }
    }
    val focused = engine.isFocused(key)
    Row(
        (modifier ?: Modifier)
            .focusRequester(requester)
            .onFocusChanged { engine.onFocusChanged(key, it.isFocused) }
            .semantics { if (description != null) contentDescription = description }
            .clickable { onClick?.invoke() }
            .background(if (focused) colors.text else if (fill == Color.Unspecified) colors.surfaceVariant else fill, colors.shapes.badge())
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) { content(focused) }
}

/**
 * A settings-style action row under tag: title, subtitle and message (the row's state), padded start/end half-dp
 * units; OK runs onClick while enabled. testTag goes to the test tag.
 */
fun showActionRow(
    title: String?, subtitle: String?, message: String?, enabled: Boolean, onClick: (() -> Any?)?, modifier: Modifier?,
    paddingStart: Int, paddingEnd: Int, tag: String?, testTag: String?, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    val typography = LocalAppTypography.current
    val colors = LocalAppColors.current
    var outer = (modifier ?: Modifier).padding(start = half(paddingStart), end = half(paddingEnd))
    if (testTag != null) outer = outer.testTag(testTag)
    FocusRow(tag ?: title ?: "row", outer, title, Color.Unspecified, { if (enabled) onClick?.invoke() }) { focused ->
        val text = if (focused) colors.background else if (enabled) colors.text else colors.textMuted
        Column(Modifier.weight(1f)) {
            if (title != null) Text(title, color = text, maxLines = 1, style = typography.style(28, FontWeight.SemiBold))
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = text.copy(alpha = 0.7f), maxLines = 2, style = typography.style(22, FontWeight.Normal))
        }
        if (!message.isNullOrEmpty()) Text(message, color = text, maxLines = 1, style = typography.style(24, FontWeight.Normal))
    }
}

/**
 * A status banner: the named icon, title, subtitle and message, and (with onRetry) a retry button under tag,
 * enabled or not, drawn at alpha (none: opaque); contentDescription (else title) is spoken.
 */
fun showBanner(
    title: String?, subtitle: String?, message: String?, iconName: String?, onRetry: (() -> Any?)?,
    modifier: Modifier?, tag: String?, enabled: Boolean, alpha: Float?, testTag: String?, contentDescription: String?,
    composer: Composer, changed: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    var outer = (modifier ?: Modifier).alpha(alpha ?: 1f)
    if (testTag != null) outer = outer.testTag(testTag)
    val spoken = contentDescription ?: title
    if (spoken != null) outer = outer.semantics { this.contentDescription = spoken }
    Row(
        outer.background(colors.surfaceVariant, colors.shapes.badge()).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconName != null) NamedIcon(iconName, 40, colors.text, null)
        Column(Modifier.weight(1f)) {
            if (title != null) Text(title, color = colors.text, maxLines = 1, style = typography.style(28, FontWeight.Bold))
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = colors.textMuted, maxLines = 2, style = typography.style(22, FontWeight.Normal))
            if (!message.isNullOrEmpty()) Text(message, color = colors.textMuted, maxLines = 2, style = typography.style(22, FontWeight.Normal))
        }
        if (onRetry != null) {
            FocusButton(tag ?: "banner:retry", "Tentar novamente", { if (enabled) onRetry() }, null, ButtonStyle.Secondary, "refresh", size = 64, labelSize = 24)
        }
    }
}

/**
 * A program's info block: an image area of width x height half-dp units (imageUrl names it), then label, title,
 * subtitle and description, padded start/end; onClick (when given) makes it clickable. icon is the named icon
 * before the title; contentDescription (else title) is spoken.
 */
fun programInfo(
    title: String?, subtitle: String?, description: String?, imageUrl: String?, onClick: (() -> Any?)?,
    modifier: Modifier?, label: String?, width: Int, height: Int, paddingStart: Int, paddingEnd: Int,
    contentDescription: String?, icon: String?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    var outer = (modifier ?: Modifier).padding(start = half(paddingStart), end = half(paddingEnd))
    val spoken = contentDescription ?: title
    if (spoken != null) outer = outer.semantics { this.contentDescription = spoken }
    if (onClick != null) outer = outer.clickable { onClick() }
    Column(outer, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (width > 0 && height > 0) {
            Box(
                Modifier.width(half(width)).height(half(height)).background(colors.surfaceVariant, colors.shapes.badge())
                    .semantics { if (imageUrl != null) this.contentDescription = imageUrl },
            )
        }
        if (!label.isNullOrEmpty()) Text(label, color = colors.accentText, maxLines = 1, style = typography.style(20, FontWeight.Bold))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) NamedIcon(icon, 28, colors.text, null)
            if (title != null) Text(title, color = colors.text, maxLines = 2, style = typography.style(30, FontWeight.Bold))
        }
        if (!subtitle.isNullOrEmpty()) Text(subtitle, color = colors.textMuted, maxLines = 1, style = typography.style(22, FontWeight.Normal))
        if (!description.isNullOrEmpty()) Text(description, color = colors.textMuted, maxLines = 3, style = typography.style(22, FontWeight.Normal))
    }
}

/**
 * A text chip: topic on color (0: the theme's surface) in a pill of width x height half-dp units (0: wrap), label
 * weight, padded start/end; elevation lifts it with a shadow. description (else topic) is spoken.
 */
fun textChip(
    topic: String, modifier: Modifier?, color: Long, description: String?, width: Int, height: Int, weight: z1.s_2?,
    elevation: Float, paddingStart: Int, paddingEnd: Int, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    var outer = modifier ?: Modifier
    if (width > 0) outer = outer.width(half(width))
    if (height > 0) outer = outer.height(half(height))
    val fill = packedColor(color).takeIf { it != Color.Unspecified } ?: colors.surfaceVariant
    Box(
        outer.shadow(elevation.dp, CircleShape).background(fill, CircleShape)
            .semantics { this.contentDescription = description ?: topic }
            .padding(start = half(paddingStart), end = half(paddingEnd)),
        contentAlignment = Alignment.Center,
    ) {
        Text(topic, color = colors.text, maxLines = 1, style = typography.style(22, fontWeightOf(weight) ?: FontWeight.SemiBold))
    }
}

/** A line of text in color (0: the theme's text colour) at fontSize (a packed TextUnit; unspecified: 14 sp). */
fun label(text: String, modifier: Modifier?, color: Long, fontSize: Long, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        val colors = LocalAppColors.current
        val size = packedTextUnit(fontSize)
        val shown = packedColor(color).takeIf { it != Color.Unspecified } ?: colors.text
        Text(text, modifier ?: Modifier, color = shown, fontSize = if (size == TextUnit.Unspecified) 14.sp else size, maxLines = 1)
    }

/**
 * A titled grid of items: label over the items as format renders them, columns to a row (0: one row), at most
 * rowCount rows (0: all), spacing half-dp units apart.
 */
fun showKeyLabel(
    label: String?, items: List<*>, format: ((Any?) -> Any?)?, modifier: Modifier?, rowCount: Int, spacing: Int,
    columns: Int, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val rows = items.chunked(if (columns > 0) columns else maxOf(1, items.size)).let { if (rowCount > 0) it.take(rowCount) else it }
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(half(spacing))) {
        if (!label.isNullOrEmpty()) Text(label, color = colors.textMuted, maxLines = 1, style = typography.style(22, FontWeight.SemiBold))
        for (row in rows) {
            Row(horizontalArrangement = Arrangement.spacedBy(half(spacing))) {
                for (item in row) {
                    Text((format?.invoke(item) ?: item).toString(), color = colors.text, maxLines = 1, style = typography.style(24, FontWeight.Normal))
                }
            }
        }
    }
}

/** A progress bar of height half-dp units (0: 8) across the width, filled to progress (0..1) in color (0: accent). */
@Composable
private fun ProgressTrack(progress: Float, modifier: Modifier?, height: Int, color: Long) {
    val colors = LocalAppColors.current
    val fraction = progress.coerceIn(0f, 1f)
    val fill = packedColor(color).takeIf { it != Color.Unspecified } ?: colors.accent
    Box(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .height(half(if (height > 0) height else 8))
            .background(Color.Black.copy(alpha = 0.4f))
            .semantics { progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f) },
    ) {
        Box(Modifier.fillMaxWidth(fraction).fillMaxHeight().background(fill))
    }
}

/** The progress bar at the foot of an image card (see ProgressTrack). */
fun ProgressBadge(progress: Float, modifier: Modifier?, height: Int, color: Long, composer: Composer, changed: Int) =
    composeIn(composer) { ProgressTrack(progress, modifier, height, color) }

/** The progress bar over a channel's image (see ProgressTrack). */
fun showBadge(progress: Float, modifier: Modifier?, height: Int, color: Long, composer: Composer, changed: Int) =
    composeIn(composer) { ProgressTrack(progress, modifier, height, color) }

/** A row of small genre chips, each tagged "chip:testTag:chip". */
fun chipRow(chips: List<*>?, testTag: String?, modifier: Modifier?, composer: Composer, changed: Int) =
    composeIn(composer) {
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            for (chip in chips.orEmpty()) {
                val text = chip.toString()
                Text(
                    text,
                    Modifier.testTag("chip:$testTag:$text").background(colors.surfaceVariant, colors.shapes.badge())
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                    color = colors.textMuted,
                    maxLines = 1,
                    style = typography.style(18, FontWeight.SemiBold),
                )
            }
        }
    }

/**
 * The selection mark in a card's corner: an accent disc of size half-dp units (0: 40) with a check of iconSize
 * (0: 28). changed and defaults are the caller's flags.
 */
fun cornerBadge(size: Int, iconSize: Int, changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) =
    composeIn(composer) {
        val colors = LocalAppColors.current
        Box(
            (modifier ?: Modifier).size(half(if (size > 0) size else 40)).background(colors.accent, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            NamedIcon("check", if (iconSize > 0) iconSize else 28, colors.onAccent, null)
        }
    }

/**
 * The live mark on a channel's image: a red pill of height size half-dp units (0: 24) with a white dot of
 * iconSize (0: 10), spoken "ao vivo". changed and defaults are the caller's flags.
 */
fun showIcon(size: Int, iconSize: Int, changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) =
    composeIn(composer) {
        val height = half(if (size > 0) size else 24)
        Box(
            (modifier ?: Modifier).height(height).width(height * 1.6f).background(Color(0xFFD93B3B), CircleShape)
                .semantics { contentDescription = "ao vivo" },
            contentAlignment = Alignment.Center,
        ) {
            Box(Modifier.size(half(if (iconSize > 0) iconSize else 10)).background(Color.White, CircleShape))
        }
    }

/** A dark pill with the named icon and label over an image (the "Offline" mark). */
fun showIconLabel(label: String, icon: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        val typography = LocalAppTypography.current
        Row(
            (modifier ?: Modifier).background(Color.Black.copy(alpha = 0.65f), CircleShape).padding(horizontal = 8.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) NamedIcon(icon, 24, Color.White, null)
            Text(label, color = Color.White, maxLines = 1, style = typography.style(20, FontWeight.SemiBold))
        }
    }

/** An on/off mark: the switch (toggle) in its on state while enabled. */
fun indicator(enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
    composeIn(composer) { toggle(enabled, modifier) }

/**
 * A picker of count numbered options (1..count) as buttons "option:i"; the selected one shows the focused look,
 * OK on option i hands i (0-based) to onSelect.
 */
fun optionPicker(selected: Int, onSelect: (Int) -> Any?, modifier: Modifier?, count: Int, composer: Composer, changed: Int) =
    composeIn(composer) {
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            for (i in 0 until count) {
                FocusButton(
                    "option:$i", (i + 1).toString(), { onSelect(i) }, null, ButtonStyle.Secondary,
                    size = 64, labelSize = 26, padStart = 24, padEnd = 24, selected = i == selected,
                )
            }
        }
    }

/**
 * The PIN's dots: count dots (0: 4), the first filled of them filled; flagged (a message is shown under them)
 * draws them in the error red.
 */
fun pinDots(filled: Int, modifier: Modifier?, count: Int, flagged: Boolean, composer: Composer, changed: Int) =
    composeIn(composer) {
        val colors = LocalAppColors.current
        val total = if (count > 0) count else 4
        val mark = if (flagged) Color(0xFFD93B3B) else colors.text
        Row(
            (modifier ?: Modifier).semantics { contentDescription = "$filled de $total dígitos" },
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            for (i in 0 until total) {
                val dot = Modifier.size(14.dp)
                Box(if (i < filled) dot.background(mark, CircleShape) else dot.border(2.dp, mark, CircleShape))
            }
        }
    }

/**
 * The PIN pad: digits 1-9, then cancel, 0 and delete, as buttons "pin:key"; a pressed key hands "0".."9",
 * "cancel" or "del" to onKey. length is the count of digits typed so far: delete does nothing while it is 0.
 */
fun pinPad(length: Int, onKey: (String) -> Any?, modifier: Modifier?, defaults: Int, composer: Composer, changed: Int) =
    composeIn(composer) {
        val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("cancel", "0", "del"))
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            for (row in rows) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    for (key in row) {
                        val digit = key.length == 1
                        FocusButton(
                            "pin:$key",
                            if (digit) key else null,
                            { if (key != "del" || length > 0) onKey(key) },
                            Modifier.width(48.dp),
                            ButtonStyle.Secondary,
                            when (key) {
                                "cancel" -> "close"
                                "del" -> "backspace"
                                else -> null
                            },
                            size = 96,
                            labelSize = 36,
                            iconSize = 34,
                            padStart = 0,
                            padEnd = 0,
                            description = when (key) {
                                "cancel" -> "Cancelar"
                                "del" -> "Apagar"
                                else -> key
                            },
                        )
                    }
                }
            }
        }
    }

/**
 * A channel's poster for the time startTime: a square of size half-dp units (no image loader ships with the
 * app, so it is a fill with the live-TV mark, described by the channel and time).
 */
fun posterImage(channelId: String?, size: Int, startTime: Long, modifier: Modifier?, composer: Composer, changed: Int) =
    composeIn(composer) {
        val colors = LocalAppColors.current
        val side = if (size > 0) size else 60
        Box(
            (modifier ?: Modifier).size(half(side)).background(colors.surfaceVariant, colors.shapes.badge())
                .semantics { contentDescription = "${channelId.orEmpty()} @ $startTime" },
            contentAlignment = Alignment.Center,
        ) {
            NamedIcon("live_tv", side / 2, colors.textMuted, null)
        }
    }

/**
 * A title line: the named icon (iconSize half-dp units, 0: the text's) then text in color (0: the theme's text)
 * at textSize and weight, letterSpacing sp apart (0: none), in a row of height half-dp units (0: wrap); at most
 * maxLines lines (0: one).
 */
fun renderTitle(
    text: String, modifier: Modifier?, color: Long, icon: String?, height: Int, textSize: Int, weight: z1.s_2?,
    letterSpacing: Float, iconSize: Int, maxLines: Int, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val shown = packedColor(color).takeIf { it != Color.Unspecified } ?: colors.text
    var outer = modifier ?: Modifier
    if (height > 0) outer = outer.height(half(height))
    Row(outer, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) NamedIcon(icon, if (iconSize > 0) iconSize else textSize, shown, null)
        val style = typography.style(textSize, fontWeightOf(weight) ?: FontWeight.Normal)
        Text(
            text,
            color = shown,
            maxLines = if (maxLines > 0) maxLines else 1,
            style = if (letterSpacing != 0f) style.copy(letterSpacing = letterSpacing.sp) else style,
        )
    }
}

/** The palette's corner shapes. */
fun shapes(palette: app.theme.ChannelInfo): app.theme.ThemeShapes = palette.n

/** A label over its value: title muted at titleSize (0: 22), value at valueSize (0: 28); either may be absent. */
fun textPair(
    title: String?, value: String?, titleSize: Int, valueSize: Int, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        if (!title.isNullOrEmpty()) {
            Text(title, color = colors.textMuted, maxLines = 1, style = typography.style(if (titleSize > 0) titleSize else 22, FontWeight.Normal))
        }
        if (!value.isNullOrEmpty()) {
            Text(value, color = colors.text, maxLines = 2, style = typography.style(if (valueSize > 0) valueSize else 28, FontWeight.SemiBold))
        }
    }
}

/**
 * A programme genre's mark (CategoryIcon) in modifier: the round chip of size half-dp units (0: 36) with the icon
 * at iconSize (0: 20).
 */
fun categoryItem(
    category: app.palette.Category, modifier: Modifier?, size: Int, iconSize: Int, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    Box(modifier ?: Modifier) {
        app.widgets.CategoryIcon(category, if (size > 0) size else 36, if (iconSize > 0) iconSize else 20)
    }
}

/** A channel's status mark in its name row: the named icon and text in the muted colour on the chip fill. */
fun statusBadge(icon: String?, text: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        Row(
            (modifier ?: Modifier).background(colors.surfaceVariant, colors.shapes.badge()).padding(horizontal = 6.dp, vertical = 1.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) NamedIcon(icon, 20, colors.textMuted, null)
            if (!text.isNullOrEmpty()) Text(text, color = colors.textMuted, maxLines = 1, style = typography.style(18, FontWeight.SemiBold))
        }
    }

/** A guide section's icon in the section bar, spoken as description; in the accent colour while selected. */
fun sectionIcon(icon: app.guide.GuideSection, modifier: Modifier?, description: String?, selected: Boolean, composer: Composer, changed: Int) =
    composeIn(composer) {
        val colors = LocalAppColors.current
        Box((modifier ?: Modifier).semantics { if (description != null) contentDescription = description }) {
            NamedIcon(icon.name, 40, if (selected) colors.accent else colors.textMuted, null)
        }
    }

/**
 * A card under id: the named icon, title and subtitle in a focusable row (filled with the text colour while
 * focused); OK or a click runs onClick. testTag goes to the test tag; title is spoken.
 */
fun renderCard(
    id: String, title: String?, subtitle: String?, icon: String?, onClick: (() -> Any?)?, modifier: Modifier?,
    testTag: String?, composer: Composer, changed: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val outer = if (testTag != null) (modifier ?: Modifier).testTag(testTag) else modifier
    FocusRow(id, outer, title, Color.Unspecified, onClick) { focused ->
        val text = if (focused) colors.background else colors.text
        if (icon != null) NamedIcon(icon, 36, text, null)
        Column(Modifier.weight(1f)) {
            if (title != null) Text(title, color = text, maxLines = 1, style = typography.style(28, FontWeight.SemiBold))
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = text.copy(alpha = 0.7f), maxLines = 2, style = typography.style(22, FontWeight.Normal))
        }
    }
}

/**
 * A tab under id: the named icon, label and count (its items, when given) on a button; OK or a click hands
 * index to onSelect and runs onClick, focus reaching it runs onFocus.
 */
fun renderTab(
    label: String?, count: String?, index: Int, id: String, onSelect: ((Int) -> Any?)?, onClick: (() -> Any?)?,
    icon: String?, onFocus: (() -> Any?)?, composer: Composer, changed: Int,
) = composeIn(composer) {
    FocusButton(
        id, label, { onSelect?.invoke(index); onClick?.invoke() },
        Modifier.onFocusChanged { if (it.isFocused) onFocus?.invoke() }, ButtonStyle.Secondary, icon, trailing = count,
    )
}
