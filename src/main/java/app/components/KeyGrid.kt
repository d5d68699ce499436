package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.keyboard.ButtonStyle
import app.keyboard.KeySpec

/**
 * The on-screen keyboard: one row of buttons (the guide's FocusButton) per row of keys, each registered as
 * "prefix:key" and sized by the key's width; a pressed key hands its key id to onKey. A key without a label
 * shows its id.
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
                        Modifier.width((spec.widthPx / 2f).dp),
                        tone = if (spec.strong) ButtonStyle.Primary else ButtonStyle.Secondary,
                        size = 64,
                        labelSize = 26,
                        padStart = 0,
                        padEnd = 0,
                    )
                }
            }
        }
    }
}
