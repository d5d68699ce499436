package app.focus

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.widgets.FocusScrollList
import app.widgets.ScrollSpec

/*
 * The focusable card and surface of the Kotlin screens and the focus-following list they stand in. Each focusable
 * is registered with the screen's FocusEngine (LocalFocusRegistry) under its key, so the engine's requests and
 * isFocused(key) reach it; OK (centre, enter) or a click runs onClick, a long OK press onLongClick.
 */

/** How a FocusCard lays out its content: side by side (Row) or stacked (Column). */
enum class CardLayout { Row, Column }

/** What a focusable surface is to accessibility services. */
enum class FocusRole(val role: Role) { Button(Role.Button) }

/** How a FocusList follows focus: the widgets' ScrollSpec (margin in half-dp units, mode 1 pins the item). */
typealias ListSpacing = ScrollSpec

/** The vertically scrolling list tagged id that keeps the focused item in view as pivot says. */
@Composable
fun FocusList(
    id: String,
    modifier: Modifier = Modifier,
    pivot: ListSpacing = ListSpacing(0f, 0),
    content: @Composable ColumnScope.() -> Unit,
) = FocusScrollList(id, modifier, pivot, content)

/**
 * The focusable box under key: registered with the screen's FocusEngine, shaped and filled with background, with
 * the text colour as a border while focused; description goes to the semantics.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FocusBox(
    key: String,
    role: Role,
    modifier: Modifier,
    shape: Shape,
    background: Color,
    description: String?,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val engine = LocalFocusRegistry.current
    val colors = LocalAppColors.current
    val requester = remember { FocusRequester() }
    DisposableEffect(engine, key, requester) {
        engine.register(key, requester)
        onDispose { engine.unregister(key, requester) }
    }
    val focused = engine.isFocused(key)
    var outer = modifier.testTag(key)
    if (description != null) {
        outer = outer.semantics { contentDescription = description }
    }
    Box(
        outer
            .focusRequester(requester)
            .onFocusChanged { engine.onFocusChanged(key, it.isFocused) }
            .combinedClickable(role = role, onLongClick = onLongClick, onClick = onClick)
            .background(if (background == Color.Unspecified) colors.surfaceVariant else background, shape)
            .border(2.dp, if (focused) colors.text else Color.Transparent, shape),
        content = content,
    )
}

/** A focusable card: content in a row (CardLayout.Row) or a column, on background in the theme's card shape. */
@Composable
fun FocusCard(
    key: String,
    layout: CardLayout = CardLayout.Row,
    modifier: Modifier = Modifier,
    background: Color = Color.Unspecified,
    description: String? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val shape = LocalAppColors.current.shapes.card()
    FocusBox(key, Role.Button, modifier, shape, background, description, onLongClick, onClick) {
        val inner = Modifier.padding(12.dp)
        when (layout) {
            CardLayout.Row -> Row(inner, Arrangement.spacedBy(12.dp), Alignment.CenterVertically) { content() }
            CardLayout.Column -> Column(inner, Arrangement.spacedBy(6.dp)) { content() }
        }
    }
}

/** A focusable surface of role in shape on background (a login field); the content is drawn over it. */
@Composable
fun FocusableSurface(
    key: String,
    role: FocusRole,
    modifier: Modifier,
    shape: Shape,
    background: Color,
    contentDescription: String? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) = FocusBox(key, role.role, modifier, shape, background, contentDescription, onLongClick, onClick, content)
