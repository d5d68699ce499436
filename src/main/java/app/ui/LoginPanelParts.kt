package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint
import androidx.compose.ui.text.font.FontWeight
import app.focus.FocusController
import app.keyboard.KeyKind as KeyMode
import app.keyboard.KeySpec
import app.keyboard.KeyboardLayout
import app.keyboard.KeyboardLayouts
import app.pin.AuthViewModel as AppState
import app.guide.LoginFailed
import app.playback.LoginError
import app.theme.LocalAppTypography

/*
 * The pieces LoginPanel remembers: its state initializers, key handlers and effects.
 */

/** The view model's actions by case (NavigationActions): 15 the provider text, 16 reset, 17 the user text. */
typealias AppLambda = NavigationActions

/** The field focused first: the provider when its row shows and it is still empty, else the user. */
class FocusInit(val showProvider: Boolean, val provider: MutableState<String>, val kind: Int) :
    () -> MutableState<String> {
    override fun invoke(): MutableState<String> =
        mutableStateOf(if (showProvider && provider.value.isEmpty()) "provider" else "user")
}

/**
 * A hardware keyboard's keys on the login screen: a typed letter, digit or sign goes to the focused field as
 * the on-screen key of that character would, backspace deletes and the space bar types a space.
 */
class LoginKeyHandler(
    val app: AppState,
    val noAccount: Boolean,
    val layout: KeyboardLayout,
    val focusController: FocusController,
    val providerLocked: Boolean,
    val shift: MutableState<Boolean>,
    val keyMode: MutableState<KeyMode>,
    val focus: MutableState<String>,
    val provider: MutableState<String>,
    val providerEdited: MutableState<Boolean>,
    val errorField: MutableState<String?>,
    val passEdited: MutableState<Boolean>,
    val userEdited: MutableState<Boolean>,
    val password: MutableState<String>,
    val user: MutableState<String>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) {
            return false
        }
        val key = when (event.key) {
            Key.Backspace -> "del"
            Key.Spacebar -> "space"
            else -> {
                val code = event.utf16CodePoint
                // D-pad, OK and other keys without a character are left to focus navigation.
                if (code <= ' '.code || event.key == Key.DirectionCenter || event.key == Key.Enter) return false
                String(Character.toChars(code)).lowercase()
            }
        }
        onLoginKey(
            focusController, providerLocked, noAccount, layout, shift, keyMode, focus, provider, providerEdited,
            errorField, passEdited, userEdited, password, user, key,
        )
        return true
    }
}

/** On leaving the screen, the remote's back and digit hooks go back to their defaults. */
class KeysDisposable(val keys: RemoteKeys, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            val defaults = ActionHolder()
            keys.checker = defaults.checker
            keys.handler = defaults.handler
        }
    }
}

/**
 * Installs the login screen's remote hooks on keys after each composition: back deletes the last character
 * of the focused field (a locked provider is not edited) and leaves the screen once it is empty; a digit of
 * the remote types that digit into the focused field.
 */
class LoginSideEffect(
    val keys: RemoteKeys,
    val onLeave: () -> Any?,
    val focus: MutableState<String>,
    val providerEdited: MutableState<Boolean>,
    val provider: MutableState<String>,
    val focusController: FocusController,
    val providerLocked: Boolean,
    val noAccount: Boolean,
    val layout: KeyboardLayout,
    val shift: MutableState<Boolean>,
    val keyMode: MutableState<KeyMode>,
    val errorField: MutableState<String?>,
    val passEdited: MutableState<Boolean>,
    val userEdited: MutableState<Boolean>,
    val password: MutableState<String>,
    val user: MutableState<String>,
) : () -> Unit {
    private fun type(key: String) {
        onLoginKey(
            focusController, providerLocked, noAccount, layout, shift, keyMode, focus, provider, providerEdited,
            errorField, passEdited, userEdited, password, user, key,
        )
    }

    override fun invoke() {
        keys.checker = functions.Callback0 {
            val text = when (focus.value) {
                "provider" -> if (providerLocked) "" else provider.value
                "pass" -> password.value
                else -> user.value
            }
            if (text.isEmpty()) onLeave() else type("del")
            true
        }
        keys.handler = functions.Callback1 { digit ->
            type((digit as Int).toString())
            true
        }
    }
}

/**
 * A click on a login field (0 provider, 1 user, 2 password) makes it the field the keys type into and moves
 * focus to the keyboard's mode key.
 */
class FieldClick(
    val focusController: FocusController,
    val focus: MutableState<String>,
    val keyMode: MutableState<KeyMode>,
    val field: Int,
) : () -> Unit {
    override fun invoke() {
        focus.value = when (field) {
            0 -> "provider"
            2 -> "pass"
            else -> "user"
        }
        focusController.requestFocus(if (keyMode.value == KeyMode.Sym) "key:abc" else "key:sym")
    }
}

/**
 * "Entrar": an empty user or password is marked and nothing is sent; else the typed provider is checked
 * (ensureProvider) and the login runs. A refused provider or login marks the field its error names and shows
 * the message.
 */
class LoginSubmit(
    val app: AppState,
    val user: MutableState<String>,
    val password: MutableState<String>,
    val errorField: MutableState<String?>,
    val provider: MutableState<String>,
) : () -> Unit {
    private fun fail(error: LoginError) {
        errorField.value = error.field
        app.showToast(3000L, error.message, "error")
    }

    override fun invoke() {
        if (user.value.isBlank()) {
            errorField.value = "user"
            return
        }
        if (password.value.isEmpty()) {
            errorField.value = "pass"
            return
        }
        errorField.value = null
        app.ensureProvider(provider.value, { fail(it) }) {
            val started = app.login(user.value, password.value) { result ->
                if (result is LoginError) fail(result)
                // A refused password comes from the account as LoginFailed, with the refusal's message.
                if (result is LoginFailed) fail(LoginError(2, result.message, result.field))
            }
            if (!started) {
                errorField.value = "pass"
            }
        }
    }
}

/** The login panel's heading. */
@Composable
fun LoginTitle(text: String) {
    Text(text, style = LocalAppTypography.current.style(40, FontWeight.Bold))
}

/**
 * The keys of the login keyboard: the symbols in Sym mode; in Abc mode the letters of the layout (upper-case
 * labels with shift) and a last row of sym, shift, ".com.br", space, delete and clear.
 */
fun buildKeys(layout: KeyboardLayout, mode: KeyMode, shift: Boolean): List<List<KeySpec>> {
    if (mode == KeyMode.Sym) {
        return KeyboardLayouts.symbolKeys
    }
    val extra = arrayOf(
        KeySpec(120, "shift", "\u21e7", "shift", shift),
        KeySpec(160, "com", ".com.br", null, false),
        KeySpec(200, "space", "Espa\u00e7o", "space_bar", false),
        KeyboardLayouts.deleteKey,
        KeySpec(120, "clear", "Limpar", "close", false),
    )
    if (layout == KeyboardLayout.Qwerty) {
        return KeyboardLayouts.buildAlphabetKeys(shift, *extra)
    }
    val letters = listOf("abcdefghij", "klmnopqrst", "uvwxyz@._-", "1234567890")
        .map { KeyboardLayouts.buildKeyRow(88, it, shift) }
    return letters + listOf(listOf(KeySpec(200, "sym", "?123", null, true)) + extra)
}

/** The text a key types: its character, upper-case with shift (symbols have no case). */
fun keyLabel(key: String, layout: KeyboardLayout, shift: Boolean): String = if (shift) key.uppercase() else key

/**
 * The provider code after a key: delete and clear edit it, a letter or digit is added (lower-case, up to the
 * 12 characters a provider code may have), any other key leaves it unchanged.
 */
fun editProvider(current: String, key: String): String = when {
    key == "del" -> current.dropLast(1)
    key == "clear" -> ""
    key.length == 1 && key[0].isLetterOrDigit() && current.length < 12 -> current + key.lowercase()
    else -> current
}
