package app.channels

import app.playback.PlaybackStateCollector
import app.state.observeChanges
import kotlinx.coroutines.delay

class ChannelSyncTask(
    private val kind: Int,
    private val model: PlaybackController,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // Waits 1.5 s and only then reads the digits.
                delay(1500L)
                val state = model.state.value
                val app = model.app
                // Empty or non-numeric digits are left in place; a valid number clears them before
                // the lookup.
                state.digits.toIntOrNull()?.let { number ->
                    model.state.value = model.state.value.copy(
                        digits = "",
                    )
                    if (app.findChannel(number) == null) {
                        app.showMessage("O canal $number não existe na sua lista", "error")
                    } else {
                        val currentId = model.currentState.value.channel
                        val filter = app.adultFilter
                        // Leaving a restricted adult channel for a non-adult one:
                        // move off an adult group, else keep the current group.
                        val currentItem = app.channelById(currentId)
                        // locked is non-null only when the current channel is adult and the policy
                        // restricts it.
                        val locked = if (currentItem?.adult == true &&
                            filter.policy().isRestricted(currentItem))
                            filter.activeProfile() else null
                        if (locked != null) {
                            val itemCheck = app.channelById(number)
                            // An unknown target id also counts as non-adult here.
                            if (itemCheck == null || !itemCheck.adult) {
                                val cur = app.currentGroup()
                                val group = if (!app.adultFilter.isAdultGroup(cur)) cur else null
                                app.selectGroup(group ?: "Todos")
                            }
                        }
                        // The switch happens whether or not the group changed.
                        model.switchChannel(number)
                    }
                }
            }
            1 -> {
                observeChanges(PlaybackSnapshot(model, 1)).collect(PlaybackStateCollector(1, model))
            }
            else -> {
                // After 15 s the probe is cleared first, then a fallback is chosen by source
                // availability and live state.
                delay(15000L)
                model.probeJob = null
                model.probeKey = null
                when {
                    model.hasPlayerSource() -> model.handleMissingChannel()
                    model.currentState.value.isLive ->
                        model.showSourceFallback(PlayerIssue.Stall)
                    else -> {
                        model.errorShown = true
                        model.sendEffect(PlayerEffect.Dismiss)
                    }
                }
            }
        }
    }
}
