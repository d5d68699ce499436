package app.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.focus.LocalFocusEngine
import app.keyboard.ButtonStyle
import app.keyboard.ChannelOptionsKt
import app.keyboard.PinScreenContent
import app.launch.ChoiceButton
import app.launch.ChoiceGroup
import app.launch.ChoiceItem
import app.options.DialogButton
import app.options.Option
import app.options.OptionGroup
import app.playback.LoginRequired
import app.playback.Message
import app.playback.Navigator
import app.playback.ChannelOptions
import app.playback.OptionsDialog
import app.playback.PinDialog
import app.playback.SideMenu
import app.theme.ChannelInfo
import app.theme.HeroLocals
import app.theme.LocalAppColors
import app.theme.NavigationActions
import kotlinx.coroutines.delay

/**
 * The open dialog over the screen (the view model's overlay): a PIN dialog as the PIN card, a message as its
 * title, body and buttons, an options dialog as its groups of options, the channel options as their menu. Focus goes to the dialog's first key and back to where it was once it closes.
 */
@Composable
fun DialogLayer(app: AuthViewModel) {
    when (val dialog = app.dialog()) {
        is PinDialog -> {
            // The dialog's own cancel runs; closing is left to whoever shows it, here.
            val cancel = remember(dialog) { d8.a_2 { dialog.onCancel.invoke(); app.dismissDialog() } }
            PinPanel(app, dialog, cancel)
        }
        is Message -> MessagePanel(app, dialog)
        is OptionsDialog -> OptionsPanel(app, dialog)
        is ChannelOptions -> ChannelOptionsKt.showChannelOptions(app, dialog, currentComposer as w.f0_2, 0)
        // A side menu (the player's praça, a genre filter) is drawn as an options dialog: its items' keys go to onOption.
        is SideMenu -> OptionsPanel(app, remember(dialog) {
            OptionsDialog(dialog.title, dialog.groups.map { group ->
                val items = (group as ChoiceGroup).items.map { it as ChoiceItem }
                OptionGroup(group.title, items.map { Option(it.key, if (it.note != null) it.label + " \u00b7 " + it.note else it.label, it.selected) })
            }, dialog.note) { key -> dialog.onOption.invoke(key) }
        })
        else -> Unit
    }
}

/**
 * An options dialog (tracks, proportion): its title, each group's heading over its options side by side (the
 * selected one marked), and its note. OK hands the option's id to the dialog, which closes or reopens it; Back
 * closes it.
 */
@Composable
private fun OptionsPanel(app: AuthViewModel, dialog: OptionsDialog) {
    val first = dialog.groups.flatMap { it.options }
    FocusOnOpen(dialog, "opt:" + ((first.firstOrNull { it.selected } ?: first.firstOrNull())?.id ?: ""))
    val colors = LocalAppColors.current
    Box(
        Modifier.fillMaxSize().background(Color(0xCC000000)).onBack { app.dismissDialog() },
        contentAlignment = Alignment.Center,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(dialog.title, color = colors.text)
            for (group in dialog.groups) {
                if (group.title != null) {
                    Text(group.title, color = colors.textMuted)
                }
                // A group wider than the screen (the states of Meu estado) scrolls to the focused option.
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    for (option in group.options) {
                        FocusButton("opt:" + option.id, option.label, { dialog.onSelect(option.id) },
                            tone = if (option.selected) ButtonStyle.Primary else ButtonStyle.Secondary,
                            trailing = if (option.selected) "\u2713" else null)
                    }
                }
            }
            if (dialog.note != null) {
                Text(dialog.note, color = colors.textMuted)
            }
        }
    }
}

/**
 * The PIN card (PinScreenContent) for dialog: its title and body, the dots of the digits typed, the error line
 * and the pad, whose keys PinKeyHandler takes (a full PIN is checked, unless the dialog creates one, and handed
 * to the dialog's onDone). A PIN that is checked offers "Esqueci o PIN": the account signs in again with its
 * password, which puts the PINs back to the default (AuthViewModel.onAuthResult with setupPending).
 */
@Composable
fun PinPanel(app: AuthViewModel, dialog: PinDialog, onCancel: d8.a_2) {
    val pinText = remember(dialog) { w.a1_2<String>("", structuralEqualityPolicy()) }
    val errorText = remember(dialog) { w.a1_2<String?>(null, structuralEqualityPolicy()) }
    val pinLength = remember(dialog) { w.g1_2(0) }
    val handler = remember(dialog) { PinKeyHandler(onCancel, app, dialog, pinLength, pinText, errorText) }
    val forgot = if (dialog.create) null else remember(dialog) { d8.a_2 { forgotPin(app) } }
    FocusOnOpen(dialog, "pin:1")
    // Back is the card's cancel.
    Box(Modifier.onBack { onCancel.invoke() }) { PinScreenContent(
        HeroLocals.palette.a.current as ChannelInfo,
        HeroLocals.typography.a.current as NavigationActions,
        dialog.title,
        dialog.body,
        pinText.value.length,
        errorText.value,
        handler,
        forgot,
        if (forgot == null) "" else "Esqueceu? Entre de novo com a senha da conta.",
    ).f(currentComposer, 0) }
}

/** "Esqueci o PIN": the reset waits for the next sign-in with the account password. */
fun forgotPin(app: AuthViewModel) {
    app.dismissDialog()
    app.setupPending.value = true
    Navigator.navigate(app.navigator, LoginRequired(true), false, null, 12)
}

@Composable
private fun MessagePanel(app: AuthViewModel, message: Message) {
    // The view model's own dialogs give DialogButton: shown as the same buttons.
    val buttons = (message.buttons ?: emptyList<Any>()).mapNotNull {
        when (it) {
            is ChoiceButton -> it
            is DialogButton -> ChoiceButton(if (it.style == DialogButton.PRIMARY) 4 else 12, it.id, it.label)
            else -> null
        }
    }
    FocusOnOpen(message, "msg:" + (buttons.firstOrNull()?.key ?: ""))
    val colors = LocalAppColors.current
    // Back is the message's way out: its cancel, close or stay button, else it closes.
    val out = buttons.lastOrNull { it.key in BACK_KEYS }
    Box(Modifier.fillMaxSize().background(Color(0xCC000000)).onBack {
        app.dismissDialog()
        if (out != null) message.onButton.invoke(out.key)
    }, contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message.title, color = colors.text)
            if (message.meta != null) Text(message.meta, color = colors.textMuted)
            Text(message.body, color = colors.textMuted)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (button in buttons) {
                    FocusButton("msg:" + button.key, button.label, {
                        app.dismissDialog()
                        message.onButton.invoke(button.key)
                    }, tone = if (button.style == 4) ButtonStyle.Primary else ButtonStyle.Secondary)
                }
            }
        }
    }
}

private val BACK_KEYS = setOf("cancel", "close", "stay", "no")

/** Back (or Escape) on what holds the focus within: action runs as the key is let go. */
private fun Modifier.onBack(action: () -> Unit): Modifier = onKeyEvent {
    if (it.key == Key.Back || it.key == Key.Escape) {
        if (it.type == KeyEventType.KeyUp) action()
        true
    } else {
        false
    }
}

/** Moves focus to key while owner shows, and back to the key focused before once it goes. */
@Composable
internal fun FocusOnOpen(owner: Any, key: String) {
    val engine = LocalFocusEngine.current
    // The key focused as owner opens, taken once an overlay that owner replaces has given its focus back.
    val before = remember(owner) { arrayOfNulls<String>(1) }
    LaunchedEffect(owner) {
        before[0] = engine.focusedKey
        // The key's node may not be placed in the dialog's first frame yet.
        repeat(10) {
            if (engine.requestFocus(key)) return@LaunchedEffect
            delay(50)
        }
    }
    DisposableEffect(owner) {
        onDispose {
            if (before[0] != null) engine.pendingKey = before[0]
            engine.refresh()
        }
    }
}
