package app.actions

import app.playback.MediaTrack
import app.playback.Player
import app.playback.TvSessionViewModel
import app.sync2.TvVideoController

/**
 * The choice in the live track dialog: "trk:a:<id>" or "trk:s:<id>". The track's label becomes
 * the profile's audio or subtitle preference, and the video controller selects the track.
 */
class TrackSelection(
    val player: Player,
    val vm: TvSessionViewModel,
    val profileName: String,
    val audio: List<MediaTrack>,
    val subtitles: List<MediaTrack>
) : (String) -> Unit {
    override fun invoke(id: String) {
        vm.dismissDialog()
        if (id.startsWith("trk:a:")) {
            val track = audio.firstOrNull { it.id() == id.removePrefix("trk:a:") } ?: return
            vm.updateProfile { it.copy(languages = it.languages.copy(audio = track.label())) }
            (vm.getPlayerInstance() as? TvVideoController)?.rememberAudioTrack(track.id())
        } else if (id.startsWith("trk:s:")) {
            val track = subtitles.firstOrNull { it.id() == id.removePrefix("trk:s:") } ?: return
            vm.updateProfile { it.copy(languages = it.languages.copy(subtitle = track.label())) }
            (vm.getPlayerInstance() as? TvVideoController)?.rememberSubtitleTrack(track.id())
        }
    }
}
