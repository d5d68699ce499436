@file:JvmName("OverlayLayer")

package app.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.playback.TvSessionViewModel
import kotlinx.coroutines.delay

/**
 * The layer over the root screen: the session's toast, at the bottom, for its duration. Each new
 * message (a new serial) shows again, also when its text repeats. The session's dialogs are not drawn here.
 */
@Composable
fun render(model: TvSessionViewModel) {
    val toast = model.toast
    val serial = toast.serial.value
    val message = toast.message.value
    val shownSerial = remember { mutableStateOf(-1) }
    LaunchedEffect(serial) {
        if (message != null) {
            shownSerial.value = serial
            delay(toast.duration.value)
            if (shownSerial.value == serial) {
                shownSerial.value = -1
            }
        }
    }
    if (message != null && shownSerial.value == serial) {
        Box(Modifier.fillMaxSize().padding(bottom = 48.dp), contentAlignment = Alignment.BottomCenter) {
            Text(message.first)
        }
    }
}
