package app.rows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import app.components.FocusRow
import app.focus.LocalFocusEngine
import app.widgets.FocusScrollList
import app.widgets.ScrollSpec

/*
 * The rows of the list screens: the guide's list of item rows (HeroRowUi) and a home row of cards (ContentRow).
 */

/**
 * A vertical list of items under the scroll list "keyPrefix:list", each drawn by row and tagged
 * "keyPrefix:index"; the list keeps the focused row 200 half-dp units from its top. While enabled, focus
 * entering a row runs onFocus with its item, and OK on a row that its own focusables leave unhandled runs onOpen.
 * initialFocus (a focus key) is asked for when the list is shown and whenever it changes. covers is what the rows
 * resolve their images with: a new value rebuilds the rows.
 */
@Composable
fun <T> HeroRowUi(
    enabled: Boolean,
    items: List<T>,
    keyPrefix: String,
    onOpen: (T) -> Any?,
    onFocus: (T) -> Any?,
    modifier: Modifier,
    initialFocus: String?,
    covers: Any?,
    row: @Composable (T) -> Unit,
) {
    val engine = LocalFocusEngine.current
    LaunchedEffect(engine, initialFocus) {
        if (initialFocus != null) engine.requestFocus(initialFocus)
    }
    FocusScrollList("$keyPrefix:list", modifier, ScrollSpec(200f, 0)) {
        items.forEachIndexed { index, item ->
            key(index, item, covers) {
                var rowModifier = Modifier.testTag("$keyPrefix:$index")
                if (enabled) {
                    rowModifier = rowModifier
                        .onFocusChanged { if (it.hasFocus) onFocus(item) }
                        .onKeyEvent {
                            if (it.type == KeyEventType.KeyUp && (it.key == Key.DirectionCenter || it.key == Key.Enter)) {
                                onOpen(item)
                                true
                            } else {
                                false
                            }
                        }
                }
                Box(rowModifier) { row(item) }
            }
        }
    }
}

/**
 * A home row "id" of count cards, each itemWidth half-dp units wide and drawn by item(index), scrolling to keep
 * the focused card in view (app.components.FocusRow); itemKey keys each card. With no cards the row shows
 * emptyContent (a hint) instead, or nothing.
 */
@Composable
fun ContentRow(
    id: String,
    count: Int,
    itemWidth: Int,
    emptyContent: (@Composable () -> Unit)? = null,
    itemKey: ((Int) -> Any)? = null,
    item: @Composable (Int) -> Unit,
) {
    if (count == 0) {
        emptyContent?.invoke()
        return
    }
    FocusRow(
        id, count, itemWidth, spacing = 26, endPadding = 96, topPadding = 24, bottomPadding = 30,
        itemKey = itemKey, item = item,
    )
}
