package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.ButtonStyle

/**
 * The guide's widgets (app.cards.GuideCardUi) under the qualified name the Kotlin screens call them by
 * (GuideCardUi.ActionButton(...)); Java calls the file facade app.cards.GuideCardUi directly.
 */
object GuideCardUi {
    @Composable
    fun ActionButton(
        id: String, label: String? = null, onClick: () -> Any?, modifier: Modifier? = null, tone: ButtonStyle? = null,
        icon: String? = null, size: Int = 72, labelSize: Int = 27, labelWeight: Any? = null, iconSize: Int = 0,
        padStart: Int = 40, padEnd: Int = 40, gap: Int = 0, shape: Any? = null, tint: Any? = null, fill: Any? = null,
        focusGroup: String? = null, badge: Any? = null, testTag: String? = null, description: String? = null,
        selected: Boolean = false, onFocus: Any? = null, trailing: String? = null,
    ) = app.cards.FocusButton(id, label, onClick, modifier, tone, icon, size, labelSize, labelWeight, iconSize, padStart,
        padEnd, gap, shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing)

    @Composable
    fun RemoteButton(
        id: String, label: String? = null, onClick: () -> Any?, modifier: Modifier? = null, tone: ButtonStyle? = null,
        icon: String? = null, size: Int = 72, labelSize: Int = 27, labelWeight: Any? = null, iconSize: Int = 0,
        padStart: Int = 40, padEnd: Int = 40, gap: Int = 0, shape: Any? = null, tint: Any? = null, fill: Any? = null,
        focusGroup: String? = null, badge: Any? = null, testTag: String? = null, description: String? = null,
        selected: Boolean = false, onFocus: Any? = null, trailing: String? = null,
    ) = app.cards.FocusButton(id, label, onClick, modifier, tone, icon, size, labelSize, labelWeight, iconSize, padStart,
        padEnd, gap, shape, tint, fill, focusGroup, badge, testTag, description, selected, onFocus, trailing)
}
