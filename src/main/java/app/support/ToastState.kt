package app.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The toast on screen: text and icon, how long it shows, and a serial that changes with every
 * message so a repeated text still shows again. The argument carries the constructor's default bits.
 */
class ToastState(defaults: Int) {
    val message: MutableState<Pair<String, String?>?> = mutableStateOf(null)
    val duration: MutableState<Long> = mutableStateOf(3000L)
    val serial: MutableState<Int> = mutableStateOf(0)
}
