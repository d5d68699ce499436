package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.animation.HorizontalScroll
import app.animation.scrollArea

/**
 * A horizontally scrolling row of count items (item(index) each, itemWidth half-dp units wide, spacing apart)
 * under the scroll area "key:row", padded by the half-dp paddings; the focused item is kept in view with the
 * start and end paddings as its margins. itemKey (when given) keys each item, so an item keeps its state when
 * the items before it change.
 */
@Composable
fun FocusRow(
    key: String,
    count: Int,
    itemWidth: Int,
    spacing: Int,
    startPadding: Int = 0,
    endPadding: Int = 0,
    topPadding: Int = 0,
    bottomPadding: Int = 0,
    itemKey: ((Int) -> Any)? = null,
    item: @Composable (Int) -> Unit,
) {
    val density = LocalDensity.current.density
    val startPx = startPadding / 2f * density
    val endPx = endPadding / 2f * density
    val horizontal = remember(startPx, endPx) { HorizontalScroll(0f, true, null, startPx, endPx, false, 0f, 0f) }
    scrollArea(
        "$key:row",
        Modifier.fillMaxWidth().padding(top = (topPadding / 2f).dp, bottom = (bottomPadding / 2f).dp),
        horizontal,
    ) {
        Row(
            Modifier.padding(start = (startPadding / 2f).dp, end = (endPadding / 2f).dp),
            horizontalArrangement = Arrangement.spacedBy((spacing / 2f).dp),
        ) {
            for (index in 0 until count) {
                androidx.compose.runtime.key(itemKey?.invoke(index) ?: index) {
                    Box(Modifier.width((itemWidth / 2f).dp)) { item(index) }
                }
            }
        }
    }
}
