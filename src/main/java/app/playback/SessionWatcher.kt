package app.playback

import androidx.compose.runtime.snapshotFlow

/**
 * Watches the session. Kind 0 follows the session status into the status state; kind 1 flushes
 * the offline queue whenever the session comes back online.
 */
class SessionWatcher(val vm: TvSessionViewModel, val kind: Int) {
    suspend fun run() {
        if (kind == 0) {
            snapshotFlow { vm.session() }.collect { session ->
                if (session == null) {
                    vm.statusState.value = SessionStatus.Normal
                }
            }
            return
        }
        snapshotFlow { vm.isOffline() }.collect { offline ->
            if (!offline && vm.pendingChangeCount.intValue > 0) {
                vm.flushPendingChanges()
            }
        }
    }
}
