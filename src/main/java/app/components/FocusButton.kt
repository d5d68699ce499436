package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.focus.LocalFocusController
import app.keyboard.ButtonStyle
import app.keyboard.KeySpec
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * A focusable text button registered under key with the screen's FocusController. OK (centre or enter) and a
 * click run onClick. Sizes are in the design's half-dp units (height 72 is 36.dp); a focused button takes the
 * selected fill. textWeight null is the normal weight.
 */
@Composable
fun FocusButton(
    key: String,
    text: String,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    textSize: Int = 28,
    textWeight: z1.s_2? = z1.s_2.q,
    horizontalPadding: Int = 40,
    height: Int = 64,
    verticalPadding: Int = 0,
    width: Int? = null,
    contentDescription: String? = null,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val focusController = LocalFocusController.current
    val requester = remember { FocusRequester() }
    DisposableEffect(focusController, key, requester) {
        focusController.register(key, requester)
        onDispose { focusController.unregister(key, requester) }
    }
    val focused = focusController.isFocused(key)
    val (fill, content) = when {
        focused -> ScreenColorsPair(colors.text, colors.background)
        style == ButtonStyle.Primary || style == ButtonStyle.FilterSelected -> ScreenColorsPair(colors.accent, colors.onAccent)
        style == ButtonStyle.Danger || style == ButtonStyle.Live -> ScreenColorsPair(Color(0xFFD93B3B), Color.White)
        else -> ScreenColorsPair(colors.surfaceVariant, colors.text)
    }
    var sized = modifier.height((height / 2f).dp)
    if (width != null) {
        sized = sized.width((width / 2f).dp)
    }
    Box(
        sized
            .focusRequester(requester)
            .onFocusChanged { focusController.onFocusChanged(key, it.isFocused) }
            .onKeyEvent {
                if (it.type == KeyEventType.KeyUp && (it.key == Key.DirectionCenter || it.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .semantics { this.contentDescription = contentDescription ?: text }
            .clickable { onClick() }
            .focusable()
            .background(fill, colors.shapes.badge())
            .padding(horizontal = (horizontalPadding / 2f).dp, vertical = (verticalPadding / 2f).dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = content, maxLines = 1, style = typography.style(textSize, textWeight?.real ?: FontWeight.Normal))
    }
}

/** A fill and its content colour. */
private data class ScreenColorsPair(val fill: Color, val content: Color)

/**
 * The on-screen keyboard: one row of buttons per row of keys, each registered as "prefix:key" and sized by the
 * key's width; a pressed key hands its key id to onKey. A key without a label shows its id.
 */
@Composable
fun KeyGrid(prefix: String, keys: List<List<KeySpec>>, onKey: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (row in keys) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (spec in row) {
                    FocusButton(
                        "$prefix:${spec.key}",
                        spec.label.ifEmpty { spec.key },
                        { onKey(spec.key) },
                        style = if (spec.strong) ButtonStyle.Primary else ButtonStyle.Secondary,
                        textSize = 26,
                        horizontalPadding = 0,
                        height = 64,
                        width = spec.widthPx,
                    )
                }
            }
        }
    }
}
