package app.sync2

import app.playback.MediaTrack
import app.playback.PlaybackPhase
import app.playback.PlaybackSource
import app.playback.Player
import app.playback.TrackOption

/**
 * The session's player (AccountSession.player) as the view model drives it: the app's video controller, whose
 * state, tracks and playback it hands on. A preview plays muted; stopping ends the controller's session.
 */
class SessionPlayer(@JvmField val video: TvVideoController) : Player {
    override fun state(): Player.State {
        val info = video.getPlayerState()
        return object : Player.State {
            override fun media(): PlaybackSource? = info.source
            override fun phase(): PlaybackPhase = info.status
        }
    }

    override fun audioTracks(): List<MediaTrack> = tracks(video.getAudioTracks())

    override fun subtitleTracks(): List<MediaTrack> = tracks(video.getSubtitleTracks())

    private fun tracks(options: List<*>?): List<MediaTrack> =
        (options ?: emptyList<Any>()).map { it as TrackOption }.map { MediaTrack(it.key, it.label, it.selected, it.type) }

    override fun setPreview(preview: Boolean) {
        video.player?.player?.volume = if (preview) 0f else 1f
    }

    override fun stop() = video.resetSession()

    override fun settings(): app.player.PlayerSettings? = null

    override fun versionId(): String? = video.getVodStreamUrl()

    override fun loadVod(positionMs: Long, key: String, versionId: String?) = video.playVod(positionMs, key, versionId)

    override fun variantHint(): Any? = null

    override fun isConstrained(): Boolean = false

    override fun isStalled(): Boolean = video.isRebuffering()
}
