package app.channels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.guide.Availability
import app.playback.TvSessionViewModel

/**
 * Whether the mini player can show a channel: its live availability, and the error that keeps the
 * session from playing anything (the startup error), null when there is none.
 */
class ChannelValidation(val status: Availability, val error: String?)

/**
 * The validation of the channel at this position of the zapping list, computed again whenever
 * the lineup, the session or the startup error it reads changes. A position outside the list
 * reports the channel as off the air.
 */
@Composable
fun rememberChannelValidation(channelIndex: Int, app: TvSessionViewModel): ChannelValidation {
    val validation = remember(channelIndex, app) {
        derivedStateOf {
            val channel = app.zappingChannels().getOrNull(channelIndex)
            val status = if (channel == null) Availability.OffAir else app.channelAccess(channel.number, live = true)
            ChannelValidation(status, app.startupError.value)
        }
    }
    return validation.value
}
