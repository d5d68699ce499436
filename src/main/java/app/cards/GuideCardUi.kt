@file:JvmName("GuideCardUi")

package app.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.focus.LocalFocusEngine
import app.keyboard.ButtonStyle
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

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
            // content is the card's composable BoxScope lambda (Java hands it in as a ComposableLambda).
            @Suppress("UNCHECKED_CAST")
            (content as? @Composable BoxScope.() -> Unit)?.invoke(this)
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
    val rows: List<List<String>> = if (keys.any { it is List<*> }) {
        keys.map { row -> (row as? List<*>)?.map { it.toString() } ?: listOf(row.toString()) }
    } else {
        keys.map { it.toString() }.chunked(if (columns > 0) columns else 7)
    }
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(half(gap))) {
        for (row in rows) {
            Row(horizontalArrangement = Arrangement.spacedBy(half(gap))) {
                for (key in row) {
                    FocusButton(
                        "$prefix:$key",
                        key,
                        { onKey(key) },
                        Modifier.width(half(size)),
                        ButtonStyle.Secondary,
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
