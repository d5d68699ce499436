/*
 * Runs a refresh chosen by kind. Kind 0 loads avatar groups into an AvatarViewModel, then clears
 * loading and refreshes it. Any other kind waits three seconds on an AccountRepository, then adds
 * the generation.
 */
package app.channels

import app.sync2.AccountRepository
import java.util.concurrent.CancellationException

class ChannelListRefresher(
    private val kind: Int,
    private val target: Any,
    private val generation: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val vm = target as AvatarViewModel
                try {
                    val channels = (vm.repository as AccountRepository).authSource.avatarGroups()
                    // Ignore if a newer refresh superseded us.
                    if (generation != vm.selectedIndex) return
                    vm.groups = channels.map { ExpandableItem(it.id, it.name) }
                } catch (e: CancellationException) {
                    // Rethrown before the generic catch, so a cancelled coroutine is not treated
                    // as a failed load that marks the view model initialized.
                    throw e
                } catch (_: Exception) {
                    if (generation != vm.selectedIndex) return
                    vm.initialized = true
                }
                vm.loading = false
                vm.pendingLoad = true
                vm.refresh()
            }
            else -> {
                val repo = target as AccountRepository
                repo.delayer(3000L)
                repo.addGeneration(generation)
            }
        }
    }
}
