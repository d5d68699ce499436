package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import app.components.FocusButton
import app.components.KeyGrid
import app.focus.FocusController
import app.focus.LocalFocusController
import app.keyboard.KeyboardLayout
import app.state.AppState
import app.keyboard.ButtonStyle
import app.widget.KeyMode
import java.util.Locale

@Suppress("UNCHECKED_CAST")
@Composable
fun LoginPanel(app: AppState, onLeave: () -> Unit, modifier: Modifier, keys: RemoteKeys) {
    val config = app.loginConfig
    val focusController = LocalFocusController.current
    // The provider row is only shown when a login config exists and the provider is not fixed.
    val showProvider = config != null && !app.hasFixedProvider()
    val providerLocked = config != null && (app.getLockedProvider() != null || config.presetProvider != null)

    // The provider text survives recreation via saved state; the cast is unchecked, so this
    // initializer must yield a MutableState<String>.
    val provider = rememberSaveable(init = remember(app) { AppLambda(app, 15) }) as MutableState<String>
    val providerEdited = rememberSaveable { mutableStateOf(false) }
    val user = rememberSaveable(init = remember(app) { AppLambda(app, 17) }) as MutableState<String>
    // Unlike the user and provider fields, the password is held with remember, not
    // rememberSaveable, so it is never written to saved state and starts empty after recreation.
    val password = remember { mutableStateOf("") }
    val focus = rememberSaveable(init = remember(showProvider, provider) { FocusInit(showProvider, provider, 0) })
            as MutableState<String>
    val userEdited = rememberSaveable { mutableStateOf(false) }
    val passEdited = remember { mutableStateOf(false) }
    val shift = remember { mutableStateOf(false) }
    val keyMode = remember { mutableStateOf(KeyMode.Abc) }
    val layout = app.getSettings().getKeyboardLayout()
    val noAccount = app.getAccount() == null && config == null
    // Name of the field currently marked as invalid, or null.
    val errorField = remember { mutableStateOf<String?>(null) }

    // The handler is rebuilt only when a listed input changes; shift, keyMode, password and the
    // other remember-held states keep the same objects for the screen's lifetime, so they need no
    // key here.
    val keyHandler = remember(
        app, noAccount, focusController, focus, providerLocked, provider, providerEdited, userEdited, layout, user,
    ) {
        LoginKeyHandler(
            app, noAccount, layout, focusController, providerLocked, shift, keyMode, focus, provider,
            providerEdited, errorField, passEdited, userEdited, password, user,
        )
    }
    val keyModifier = Modifier.onKeyEvent(keyHandler)

    DisposableEffect(keys, remember(keys) { KeysDisposable(keys, 1) })
    SideEffect(
        remember(
            keys, focus, providerEdited, provider, focusController, providerLocked, userEdited, noAccount, layout,
            user, onLeave,
        ) {
            LoginSideEffect(
                keys, onLeave, focus, providerEdited, provider, focusController, providerLocked, noAccount, layout,
                shift, keyMode, errorField, passEdited, userEdited, password, user,
            )
        },
    )

    Column(
        modifier = modifier.then(keyModifier).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        LoginTitle("Entre com usu\u00e1rio e senha")

        if (showProvider) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Locale.ROOT keeps the uppercase independent of the device language; e.g. "abc"
                // while locked reads "Provedor: ABC, travado".
                val providerDescription = if (provider.value.isEmpty()) {
                    ", vazio"
                } else {
                    ": " + provider.value.uppercase(Locale.ROOT) + (if (providerLocked) ", travado" else "")
                }
                LoginField(
                    "login:provider",
                    "Provedor",
                    provider.value,
                    focus.value == "provider",
                    errorField.value == "provider",
                    Modifier.weight(1f, true),
                    "Provedor" + providerDescription,
                    locked = providerLocked,
                    onClick = remember(focus, focusController) { FieldClick(focusController, focus, keyMode, 0) },
                )
                if (providerLocked && !app.hasFixedProvider()) {
                    FocusButton(
                        "login:switch",
                        "Trocar provedor",
                        remember(app) { AppLambda(app, 16) },
                        style = ButtonStyle.Secondary,
                        textSize = 26,
                        textWeight = z1.s_2.q,
                        horizontalPadding = 0,
                        height = 40,
                        verticalPadding = 0,
                    )
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            LoginField(
                "login:user",
                "Usu\u00e1rio",
                user.value,
                focus.value == "user",
                errorField.value == "user",
                Modifier.weight(1f),
                "Usu\u00e1rio" + (if (user.value.isNotEmpty()) ": " + user.value else ", vazio"),
                onClick = remember(focus, focusController) { FieldClick(focusController, focus, keyMode, 1) },
            )
            LoginField(
                "login:pass",
                "Senha",
                "\u2022".repeat(password.value.length),
                focus.value == "pass",
                errorField.value == "pass",
                Modifier.weight(1f),
                "Senha" + (if (password.value.isEmpty()) ", vazia" else ", " + password.value.length + " caracteres"),
                masked = true,
                onClick = remember(focus, focusController) { FieldClick(focusController, focus, keyMode, 2) },
            )
        }

        // Changing keyMode discards and rebuilds the grid's composition, including its remembered
        // onKey.
        key(keyMode.value) {
            val keyList = buildKeys(layout, keyMode.value, shift.value)
            val onKey = remember(
                focusController, focus, providerLocked, provider, providerEdited, userEdited, noAccount, layout, user,
            ) {
                { key: String ->
                    onLoginKey(
                        focusController, providerLocked, noAccount, layout, shift, keyMode, focus, provider,
                        providerEdited, errorField, passEdited, userEdited, password, user, key,
                    )
                }
            }
            KeyGrid("key", keyList, onKey)
        }

        // The submit label switches to "Entrando…" while a login is in progress.
        val submitText = if (app.isLoggingIn()) "Entrando\u2026" else "Entrar"
        FocusButton(
            "login:go",
            submitText,
            remember(user, app, provider) { LoginSubmit(app, user, password, errorField, provider) },
            textWeight = null,
            height = 72,
            verticalPadding = 0,
        )
    }
}

// Applies a pressed on-screen key to the focused login field.
fun onLoginKey(
    focusController: FocusController,
    providerLocked: Boolean,
    noAccount: Boolean,
    layout: KeyboardLayout,
    shift: MutableState<Boolean>,
    keyMode: MutableState<KeyMode>,
    focus: MutableState<String>,
    provider: MutableState<String>,
    providerEdited: MutableState<Boolean>,
    errorField: MutableState<String?>,
    passEdited: MutableState<Boolean>,
    userEdited: MutableState<Boolean>,
    password: MutableState<String>,
    user: MutableState<String>,
    key: String,
) {
    // Mode and shift keys return early, so they never edit a field or clear an error mark.
    when (key) {
        "shift" -> {
            shift.value = !shift.value
            return
        }
        "sym" -> {
            keyMode.value = KeyMode.Sym
            // The grid is rebuilt for the new mode, so focus is moved to the key that switches
            // back.
            focusController.requestFocus("key:abc")
            return
        }
        "abc" -> {
            keyMode.value = KeyMode.Abc
            focusController.requestFocus("key:sym")
            return
        }
    }
    if (focus.value == "provider") {
        // A locked provider ignores every other key.
        if (!providerLocked) {
            val edited = editProvider(provider.value, key)
            // providerEdited is set only when the key actually changed the text; a key that leaves
            // it unchanged does not clear the error.
            if (edited != provider.value) {
                provider.value = edited
                providerEdited.value = true
                if (errorField.value == focus.value) {
                    errorField.value = null
                    return
                }
            }
        }
    } else {
        // Any focus other than "provider" or "pass" edits the user field.
        if (focus.value == "pass") {
            passEdited.value = true
        } else {
            userEdited.value = true
        }
        if (focus.value == "pass") {
            password.value = when (key) {
                "com" -> password.value + ".com.br"
                "del" -> password.value.dropLast(1)
                "clear" -> ""
                "space" -> password.value + " "
                else -> password.value + (if (noAccount) "\u2022" else keyLabel(key, layout, shift.value))
            }
        } else {
            user.value = when (key) {
                "com" -> user.value + ".com.br"
                "del" -> user.value.dropLast(1)
                "clear" -> ""
                "space" -> user.value + " "
                else -> user.value + keyLabel(key, layout, shift.value)
            }
        }
        // Editing the field marked invalid clears the mark; a mark on another field stays.
        if (errorField.value == focus.value) {
            errorField.value = null
        }
    }
}
