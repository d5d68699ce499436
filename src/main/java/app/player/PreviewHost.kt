package app.player

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

/** A running live preview: the player that shows the stream, and the size of its video frame. */
class PreviewSession(val streamId: Long, val player: Player) {
    val frame: VideoSize get() = player.videoSize
}

/**
 * The muted live preview behind the home hero, one stream at a time by stream id: start plays it,
 * stop ends it (a stream id that is not playing is left alone), pause holds the current one, and
 * session is the running preview of that stream, null while another (or none) plays.
 */
interface PreviewPlayer {
    fun start(streamId: Long)

    fun stop(streamId: Long)

    fun pause()

    fun session(streamId: Long): PreviewSession?
}

/** What the screen provides for live previews: its preview player (MediaUtils.render draws a channel through it). */
class PlayerHost(val player: PreviewPlayer)

/** The screen's preview host; null where the screen shows no live previews. */
val LocalPreviewHost = staticCompositionLocalOf<PlayerHost?> { null }
