package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.animation.FocusEngine
import app.guide.Recording
import app.pin.AuthViewModel

/** The recordings model of one channel, as the readable composables name it. */
typealias RecordingsState = app.channels.ChannelListViewModel

/** The focus key of a recording ("rec:" and the program id), as a plain function. */
fun recordingKey(recording: Recording): String = recording.recordingKey

/** Every loaded recording of the channel, oldest page first. */
@Suppress("UNCHECKED_CAST")
val RecordingsState.recordings: androidx.compose.runtime.State<List<Recording>>
    get() = channels as androidx.compose.runtime.State<List<Recording>>

/** The day id of the focused recording, or null while focus is not on one of this channel's recordings. */
fun RecordingsState.focusedDay(focus: FocusEngine): Int? = findDayId(this, focus.currentKey())

/** The focused recording, or null while focus is elsewhere. */
fun RecordingsState.focusedRecording(focus: FocusEngine): Recording? {
    val key = focus.currentKey() ?: return null
    return recordings.value.firstOrNull { recordingKey(it) == key }
}

/** The recordings model of [channel], remembered while app and channel stay the same. */
@Composable
fun rememberRecordingsState(app: AuthViewModel, channel: Int): RecordingsState =
    rememberRecordingsModel(app, channel, currentComposer as w.f0_2, 0, 0)

/** The row of days; [selectedDay] is the day to start on, the first day when null or missing. */
@Composable
fun RecordingDays(state: RecordingsState, selectedDay: Int?, color: Color, modifier: Modifier) =
    RecordingDays(state, selectedDay, color.value.toLong(), m0.k_2.of(modifier), currentComposer as w.f0_2, 0)

/** Error with retry, loading or empty-channel text while the channel has no days. */
@Composable
fun RecordingStatusLine(state: RecordingsState, modifier: Modifier) =
    RecordingsStatus(state, m0.k_2.of(modifier), currentComposer as w.f0_2, 0, 0)

/** Scrolls the list to the day picked in the day row (the model's seek target). */
@Composable
fun RecordingsEffects(state: RecordingsState) =
    SeekEffect(state, currentComposer as w.f0_2, 0)

/**
 * Moves focus into the panel after a load (the retry button, the first recording) unless inList
 * says the focused key is already one of the panel's own.
 */
@Composable
fun RecordingsBackHandler(state: RecordingsState, inList: d8.c_2) =
    RecordingsEffects(state, inList, null, null, currentComposer as w.f0_2, 0, 12)

/** "Carregando os programas gravados…" under the day row while the list is jumping to a picked day. */
@Composable
fun RecordingDayLabel(state: RecordingsState, modifier: Modifier) =
    SeekingStatus(state, m0.k_2.of(modifier), currentComposer as w.f0_2, 0)
