package app.ui

import app.guide.Channel
import app.guide.Recording
import app.nav.LocalNavState
import app.state.rememberSelection
import app.style.ScaledCorner
import app.theme.LocalAppColors
import app.theme.LocalAppStyle
import app.util.RecordingThumbnail
import app.util.RecordingsStatus
import app.util.RestoreListFocus
import app.util.recordingKey
import app.util.recordingsOf
import app.util.rememberRecordingsState
import app.widgets.FocusScrollList
import app.widgets.ScrollSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

// Recordings tab of the guide screen: the channel list, the selected recording's
// details and image, the tabs row and the recordings list.
// It relies on these members declared elsewhere:
//   showChannelItem(viewModel, recording, scale, modifier)
//   filterVisibleItems(viewModel, section)
@Composable
internal fun RecordingsContent(
    vm: AuthViewModel,
    screen: GuideSection,
    index: Int,
    onSelect: (NavTarget) -> Unit,
    tabs: @Composable RowScope.() -> Unit
) {
    val colors = LocalAppColors.current
    val style = LocalAppStyle.current
    val filter = vm.channelState().channelFilter()
    val showHidden = vm.channelState().showHidden()
    // The channel list is rebuilt only when the section, filter or hidden flag changes.
    val channels: List<Channel> = remember(screen, filter, showHidden) { filterVisibleItems(vm, screen) }
    val channelNumber = vm.channelState().channelNumberAt(index)
    val recordingsState = rememberRecordingsState(vm, index)
    // Only a saved focus key that points into the recordings list is restored.
    val restoreKey = LocalNavState.current.focusKey?.takeIf { it.startsWith("rec:") }
    // Fallback focus goes to the current channel only if it survives filtering, so focus never
    // targets a channel row that isn't listed.
    val fallbackKey = if (channels.any { it.number == channelNumber }) "gdr:ch:$channelNumber" else null
    // Keys built here carry the same "rec:" prefix as restoreKey, so a saved key can match an
    // item.
    RestoreListFocus(recordingsState, { recording: Recording -> "rec:" + recordingKey(recording) }, restoreKey, fallbackKey)
    // The initial selection is the restored key with its "rec:" prefix removed, so it compares
    // directly with recordingKey values.
    val selection = rememberSelection("guide:recordings:info") { restoreKey?.removePrefix("rec:").orEmpty() }
    val recordings = recordingsOf(recordingsState)
    // With no matching key, the last recording is shown. An empty list gives null, so neither
    // details nor image is drawn.
    val selectedRecording = recordings.firstOrNull { recordingKey(it) == selection.current.value } ?: recordings.lastOrNull()
    val scale = vm.uiConfig().scale()

    Box(Modifier.fillMaxSize().testTag("gd:recordings")) {
        if (selectedRecording != null) {
            showChannelItem(
                vm,
                selectedRecording,
                scale,
                Modifier.offset(104.dp, 30.dp).width(548.dp).testTag("gd:rec:info")
            )
            // 480 by 270 keeps a 16:9 image.
            RecordingThumbnail(
                vm,
                selectedRecording,
                480,
                270,
                Modifier.align(Alignment.TopEnd).offset((-48).dp, 30.dp).testTag("gd:rec:image")
            )
        }
        Row(
            Modifier.offset(104.dp, 202.dp).testTag("gd:tabs")
                .background(colors.tabBackground, RoundedCornerShape(ScaledCorner(1005)))
                .padding(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            tabs()
        }
        // Channels span 104 to 244dp and recordings start at 256dp, leaving a 12dp gap. Both share
        // top 248dp and height 272dp.
        FocusScrollList(
            "gdr-channels",
            Modifier.offset(104.dp, 248.dp).width(140.dp).height(272.dp),
            scrollSpec = ScrollSpec(200f, 1)
        ) {
            GuideChannels(channels, channelNumber, colors, onSelect, vm, style, filter)
        }
        RecordingsStatus(recordingsState, Modifier.offset(256.dp, 258.dp).width(656.dp))
        // The list is composed only when there are items. Otherwise the status view alone fills
        // this area.
        if (recordingsState.items().isNotEmpty()) {
            FocusScrollList(
                "gdr-list",
                Modifier.offset(256.dp, 248.dp).width(656.dp).height(272.dp),
                scrollSpec = ScrollSpec(200f, 1)
            ) {
                GuideRecordings(recordings, recordingsState, colors, style, scale, vm, selection)
            }
        }
    }
}
