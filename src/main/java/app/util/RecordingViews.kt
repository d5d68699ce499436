package app.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.access.accessOf
import app.focus.LocalFocusRegistry
import app.guide.Availability
import app.guide.Recording
import app.pin.AuthViewModel
import app.player.rememberArtwork
import app.theme.LocalAppColors

/** The channel's loaded recordings, oldest page first, read from the model's state. */
fun recordingsOf(state: RecordingsState): List<Recording> = state.recordings.value

/**
 * Puts focus back into the recordings list once per screen: on the item whose key is restoreKey
 * as soon as that recording is loaded, else (with nothing to restore, or once recordings are there
 * and none has that key) on fallbackKey, when there is one.
 */
@Composable
fun RestoreListFocus(
    state: RecordingsState,
    keyOf: (Recording) -> String,
    restoreKey: String?,
    fallbackKey: String?,
) {
    val focus = LocalFocusRegistry.current
    val recordings = recordingsOf(state)
    val done = remember(state) { booleanArrayOf(false) }
    LaunchedEffect(state, recordings, restoreKey, fallbackKey) {
        if (done[0]) return@LaunchedEffect
        val target = if (restoreKey != null && recordings.any { keyOf(it) == restoreKey }) {
            restoreKey
        } else if (restoreKey == null || recordings.isNotEmpty()) {
            fallbackKey
        } else {
            null
        }
        if (target != null && focus.requestFocus(target)) done[0] = true
    }
}

/**
 * The recording's programme image in a width by height area (design pixels, drawn at half in dp),
 * over the placeholder surface; a channel under the parental lock shows the placeholder only.
 */
@Composable
fun RecordingThumbnail(app: AuthViewModel, recording: Recording, width: Int, height: Int, modifier: Modifier) {
    val colors = LocalAppColors.current
    val program = recording.program
    val locked = accessOf(app, program.channel) == Availability.Locked
    val image = rememberArtwork(width, height, if (locked) null else recording.imageKey)
    Box(
        modifier
            .size((width / 2f).dp, (height / 2f).dp)
            .background(colors.surfaceVariant, colors.shapes.badge())
            .semantics { contentDescription = program.title },
    ) {
        if (image != null) {
            Image(image, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
    }
}
