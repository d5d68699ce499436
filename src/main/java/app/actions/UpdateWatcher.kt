package app.actions

import androidx.compose.runtime.snapshotFlow
import app.playback.TvSessionViewModel
import app.update.UpdateManager
import app.update.UpdateSyncContinuation

/** Tells the update manager whenever a session starts or ends, as the activity does. */
class UpdateWatcher(val vm: TvSessionViewModel, val manager: UpdateManager, val kind: Int) {
    suspend fun run() {
        snapshotFlow { vm.session() != null }.collect { hasSession ->
            manager.enqueue(UpdateSyncContinuation(manager, hasSession, null, 1))
        }
    }
}
