package app.actions

import app.playback.TvSessionViewModel
import app.playback.PlayerRoute
import app.playback.navigate

/** Tunes a channel: records it and shows the player. */
class ChannelOpenAction(val vm: TvSessionViewModel, val channel: Int) : () -> Unit {
    override fun invoke() {
        vm.onChannelTuned(channel)
        vm.navigator.navigate(PlayerRoute.INSTANCE)
    }
}
