/*
 * Runs one of three jobs on a PlaybackController, chosen by kind. Kind 0 waits 1.5 seconds for
 * typed digits and replaces the player state with a masked copy. It then switches to that channel
 * number, or shows a toast if the number is missing. Kind 1 feeds PlaybackSnapshot changes into a
 * PlaybackStateCollector. Any other kind is a 15-second timeout that clears the probe and reports
 * a failure.
 */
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
                delay(1500L)
                val state = model.state
                val app = model.app
                // Digits that don't parse as an Int skip everything below, including the state
                // copy.
                state.digits.toIntOrNull()?.let { number ->
                    model.state = PlayerState.copy(model.state, 0, null, null, 0.0, false, null,
                        "", false, 0.0, null, false, 0, null, 0x1FBF
                    )
                    if (app.resolvedChannel(number) == null) {
                        app.toast(3000L, "O canal $number não existe na sua lista", "error")
                    } else {
                        val currentId = (model.currentState.value as PlayerState).channel
                        val filter = app.accounts
                        // Leaving a restricted adult channel for a non-adult one:
                        // move off an adult group, else keep the current group.
                        val currentItem = app.repository().channel(currentId)
                        val locked = if (currentItem?.adult == true &&
                            !filter.state().allUnlocked)
                            filter.unlockedGroup() else null
                        // locked is non-null only when the current channel is adult and not all
                        // groups are unlocked.
                        if (locked != null) {
                            val itemCheck = app.repository().channel(number)
                            // A number missing from the repository is handled like a non-adult
                            // channel.
                            if (itemCheck == null || !itemCheck.adult) {
                                val cur = app.viewModel.selectedGroup()
                                val group = if (!app.accounts.isAdultGroup(cur)) cur else null
                                app.setCategory(group ?: "Todos")
                            }
                        }
                        PlaybackController.switchChannelDefault(model, number, false, 14)
                    }
                }
            }
            1 -> {
                observeChanges(PlaybackSnapshot(model, 1)).collect(PlaybackStateCollector(1, model))
            }
            else -> {
                delay(15000L)
                model.probeJob = null
                model.probeKey = null
                // With a session the failure is reported as Timeout. Otherwise a live channel is
                // reported as Stall. Otherwise the error flag is set and the player is dismissed.
                when {
                    model.app.session() != null -> model.onStreamFailure(PlayerIssue.Timeout)
                    (model.currentState.value as PlayerState).isLive ->
                        model.onStreamFailure(PlayerIssue.Stall)
                    else -> {
                        model.setError(true)
                        model.dispatch(PlayerEffect.Dismiss)
                    }
                }
            }
        }
    }
}
