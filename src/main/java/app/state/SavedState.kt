package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

/** A value a screen keeps across recreation under its key; state holds it. */
class SavedValue<T>(val state: MutableState<T>)

/** The selected key of a list, kept across recreation; current holds it. */
class SavedSelection(val current: MutableState<String>)

/** Remembers init() under key in the saved state; the value comes back after recreation. */
@Composable
fun <T> rememberSaved(key: String, init: () -> T): SavedValue<T> {
    val state = rememberSaveable(key = key) { mutableStateOf(init()) }
    return remember(state) { SavedValue(state) }
}

/** A saved on/off flag, e.g. a screen's manage mode. */
@Composable
fun rememberSavedFlag(key: String, init: () -> Boolean): MutableState<Boolean> =
    rememberSaveable(key = key) { mutableStateOf(init()) }

/** A saved selection key, starting at init(). */
@Composable
fun rememberSelection(key: String, init: () -> String): SavedSelection {
    val state = rememberSaveable(key = key) { mutableStateOf(init()) }
    return remember(state) { SavedSelection(state) }
}
