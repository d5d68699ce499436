package app.actions

import app.playback.TvSessionViewModel
import app.playback.PlayerRoute
import app.playback.navigate

/** Tunes a channel: records it and shows the player. */
class ChannelOpenAction(val vm: TvSessionViewModel, val channel: Int) : () -> Unit {
    override fun invoke() {
        vm.onChannelTuned(channel)
        // An adult channel of a locked group is tuned too: the player opens on it behind its lock panel.
        if (vm.isAdultChannel(channel)) vm.adultControl.tunedAdultChannel.value = channel
        vm.navigator.navigate(PlayerRoute.INSTANCE)
    }
}
