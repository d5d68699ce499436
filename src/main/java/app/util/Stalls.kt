package app.util

import app.playback.PlaybackSource
import app.playback.TvSessionViewModel

/** Whether the session's player is stalled (buffering with no progress) on this source. */
fun isStalled(app: TvSessionViewModel, source: PlaybackSource): Boolean {
    val player = app.player() ?: return false
    return player.state()?.media() == source && player.isStalled()
}
