package app.playback

import app.channels.AspectRatio

/**
 * The choice of an options dialog. Kind 0: an audio ("trk:a:"), subtitle ("trk:s:"), version
 * ("ver:") or quality ("q:") option becomes the player's track and the profile's preference.
 * Kind 1: an "aspect:" option is stored for the content.
 */
class TrackChoiceAction(val vm: TvSessionViewModel, val name: String, val kind: Int) : (String) -> Unit {
    override fun invoke(id: String) {
        vm.dismissDialog()
        if (kind == 1) {
            val ratio = AspectRatio.entries.firstOrNull { "aspect:" + it.id() == id } ?: return
            // The store (EngineAdapter kind 19) keeps one (content, ratio) pair; modeFor reads it back.
            @Suppress("UNCHECKED_CAST")
            (vm.aspectStore.target as androidx.compose.runtime.MutableState<Any?>).value = q7.f_2(name, ratio)
            return
        }
        when {
            id.startsWith("trk:a:") -> vm.updateProfile { it.copy(languages = it.languages.copy(audio = id.removePrefix("trk:a:"))) }
            id.startsWith("trk:s:") -> vm.updateProfile { it.copy(languages = it.languages.copy(subtitle = id.removePrefix("trk:s:"))) }
            id.startsWith("ver:") || id.startsWith("q:") -> {
                val player = vm.player() ?: return
                val key = (player.state()?.media() as? VodMedia)?.key ?: return
                player.loadVod(0L, key, id.substringAfter(':'))
            }
        }
    }
}
