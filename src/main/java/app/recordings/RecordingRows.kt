@file:JvmName("RecordingRows")

package app.recordings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.GuideViews
import app.animation.ItemKind
import app.guide.Recording
import app.pin.AuthViewModel
import app.theme.LocalAppColors
import app.ui.RecordingCellContent
import app.util.recordingDescription
import app.util.recordingKey

/**
 * A recording's row in the recordings list grouped by day (ChannelListContent's last branch): a full-width row
 * (36 dp tall) under the recording's focus key, spoken as its description on day at time, with the recording's
 * cell content (time range, title, live mark). Focus runs onFocus, OK onClick.
 */
@Composable
fun RecordingRow(vm: AuthViewModel, recording: Recording, day: String, time: Int, onFocus: d8.a_2, onClick: d8.a_2) {
    val colors = LocalAppColors.current
    GuideViews.panel(
        recordingKey(recording),
        ItemKind.Row,
        Modifier.fillMaxWidth().height((72 / 2f).dp),
        null,
        colors.palette.containerColor,
        label = recordingDescription(recording, day, time),
        onClick = { onClick.b() },
        contentAlignment = Alignment.CenterStart,
        onFocus = { onFocus.b() },
    ) {
        val content = remember(vm, recording, time) { RecordingCellContent(vm, recording, null, time) }
        content.d(this, currentComposer, 0)
    }
}
