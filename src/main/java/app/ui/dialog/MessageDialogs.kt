package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.guide.ui.ErrorInfo
import app.guide.ui.GuideComposables
import kotlinx.coroutines.delay

/** A player dialog: the error panel's content (icon, title, message, actions, contact line). */
typealias MessageDialog = ErrorInfo

/** A dialog with actions as (id, label, primary) triples and an optional contact line under them. */
fun MessageDialog(
    icon: String,
    title: String,
    body: String,
    actions: List<Triple<String, String, Boolean>>,
    contact: String? = null,
): MessageDialog = ErrorInfo(icon, title, body, actions, contact, null as String?)

/** The generic playback error; retry is its primary action when retryable. */
fun defaultErrorDialog(retryable: Boolean): MessageDialog = GuideComposables.playbackError(retryable)

/**
 * value, with a rise to true held back by delayMs: a condition that turns true and back within the delay
 * never shows; a fall to false shows at once.
 */
@Composable
fun rememberDebounced(value: Boolean, delayMs: Long = 500L): Boolean {
    val shown = remember { mutableStateOf(false) }
    LaunchedEffect(value) {
        if (value) delay(delayMs)
        shown.value = value
    }
    return shown.value && value
}
