/*
 * Gathers the guide's composables in one object: ActionButton and RemoteButton forward every
 * argument unchanged to app.cards.FocusButton, Card fills the screen with a focusable panel,
 * Dialog builds a modal from a list of DialogButton, and GuideChip draws a one-line tag. Dialog
 * routes all its buttons through ActionButton, so their focus, tone and clicks come from
 * FocusButton. On open, Dialog gives focus to the first action, so actions must not be empty:
 * first() throws on an empty list. Sizes are design units halved into dp, so 56 / 2f gives 28.dp.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.animation.GuideViews
import app.animation.ItemKind
import app.keyboard.ButtonStyle
import app.options.DialogButton
import app.pin.AuthViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.ScreenColors
import app.ui.Splash
import app.ui.icons.Glyph

/**
 * The guide's widgets (app.cards.GuideCardUi) under the qualified name the Kotlin screens call them by
 * (GuideCardUi.ActionButton(...)); Java calls the file facade app.cards.GuideCardUi directly.
 */
object GuideCardUi {
    /**
     * Arguments go to FocusButton by position, so this parameter list has to stay in FocusButton's
     * order; the defaults here (72 high, label 27, 40 padding on each side) are what callers get
     * when they omit them.
     */
    @Composable
    fun ActionButton(
        id: String, label: String? = null, onClick: () -> Any?, modifier: Modifier? = null, tone: ButtonStyle? = null,
        icon: String? = null, size: Int = 72, labelSize: Int = 27, labelWeight: Any? = null, iconSize: Int = 0,
        padStart: Int = 40, padEnd: Int = 40, gap: Int = 0, shape: Any? = null, tint: Any? = null, fill: Any? = null,
        focusGroup: String? = null, badge: Any? = null, testTag: String? = null, description: String? = null,
        selected: Boolean = false, onFocus: Any? = null, trailing: String? = null,
    ) = app.cards.FocusButton(id, label, onClick, modifier, tone, icon, size, labelSize, labelWeight, iconSize, padStart,
        padEnd, gap, shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing)

    /**
     * Same signature, defaults and forwarding as ActionButton; a change to one is not picked up by
     * the other.
     */
    @Composable
    fun RemoteButton(
        id: String, label: String? = null, onClick: () -> Any?, modifier: Modifier? = null, tone: ButtonStyle? = null,
        icon: String? = null, size: Int = 72, labelSize: Int = 27, labelWeight: Any? = null, iconSize: Int = 0,
        padStart: Int = 40, padEnd: Int = 40, gap: Int = 0, shape: Any? = null, tint: Any? = null, fill: Any? = null,
        focusGroup: String? = null, badge: Any? = null, testTag: String? = null, description: String? = null,
        selected: Boolean = false, onFocus: Any? = null, trailing: String? = null,
    ) = app.cards.FocusButton(id, label, onClick, modifier, tone, icon, size, labelSize, labelWeight, iconSize, padStart,
        padEnd, gap, shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing)

    /** The splash: a full-screen focus surface in the background colour, its content centred; OK runs onClick. */
    @Composable
    fun Card(app: AuthViewModel, splash: Splash, content: @Composable BoxScope.() -> Unit) =
        GuideViews.panel(
            splash.id, ItemKind.Plain, Modifier.fillMaxSize(), background = ScreenColors.packed(LocalAppColors.current.background),
            testTag = splash.id, onClick = splash.onClick, contentAlignment = Alignment.Center, content = content,
        )

    /**
     * A modal message: the kind's icon, title and body over a dark scrim, and a row of buttons (the first primary);
     * a button hands its id to onPick, Back calls onDismiss.
     */
    @Composable
    fun Dialog(
        kind: String, title: String, body: String, actions: List<DialogButton>, onPick: (String) -> Unit,
        onDismiss: () -> Unit, id: String, focusGroup: String,
    ) {
        // The dialog takes the focus on open, on its first button, as the app's other dialogs do.
        app.pin.FocusOnOpen(id + title, actions.first().id)
        // Colours and type are read once at the top, so the scrim, card, glyph and text all follow
        // the current theme.
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        // Only a Back key-up dismisses the dialog and is consumed; every other event returns false
        // and goes on to the focused button. The backdrop at 0.8 alpha leaves the screen faintly
        // visible behind the card.
        Box(
            Modifier.fillMaxSize().background(colors.backdrop.copy(alpha = 0.8f)).testTag(id).onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && event.key == Key.Back) { onDismiss(); true } else false
            },
            contentAlignment = Alignment.Center,
        ) {
            // The card is at most 550.dp wide, with 28.dp padding and 12.dp between the glyph,
            // title, body and button row.
            Column(
                Modifier.widthIn(max = (1100 / 2f).dp).background(colors.surface, colors.shapes.card()).padding((56 / 2f).dp),
                verticalArrangement = Arrangement.spacedBy((24 / 2f).dp),
            ) {
                Glyph(kind, (64 / 2f).dp, color = colors.accent)
                Text(title, color = colors.text, style = typography.style(44, FontWeight.ExtraBold))
                Text(body, color = colors.textSecondary, style = typography.style(28, FontWeight.Normal))
                Row(horizontalArrangement = Arrangement.spacedBy((20 / 2f).dp)) {
                    // Each button takes the action's id as its own id and hands that same id to
                    // onPick; a PRIMARY style gets the Primary tone and any other style Secondary,
                    // all in the caller's focusGroup.
                    actions.forEach { action ->
                        ActionButton(
                            action.id, action.label, { onPick(action.id) },
                            tone = if (action.style == DialogButton.PRIMARY) ButtonStyle.Primary else ButtonStyle.Secondary,
                            focusGroup = focusGroup,
                        )
                    }
                }
            }
        }
    }

    /** A small rounded chip with one word (a channel's genre or tag) in the muted text colour. */
    @Composable
    fun GuideChip(text: String, modifier: Modifier = Modifier) {
        val colors = LocalAppColors.current
        // The caller's modifier is applied before the background, so any size or padding it sets
        // lies outside the chip's fill; inside, the padding is 5.dp across and 1.dp down.
        Box(
            modifier.background(colors.surfaceVariant, colors.shapes.badge()).padding(horizontal = (10 / 2f).dp, vertical = (2 / 2f).dp),
        ) {
            // One line with the default overflow, so a long word is clipped rather than
            // ellipsised.
            Text(text, color = colors.muted, maxLines = 1, style = LocalAppTypography.current.style(18, FontWeight.SemiBold))
        }
    }
}
