package app.actions

import app.playback.TvSessionViewModel
import app.remote.Appearance as Installation
import app.remote.SessionResolver as ProviderDirectory

/** Asks the directory for the installation's current activation and applies the answer. */
class SessionRefreshTask(
    val directory: ProviderDirectory,
    val vm: TvSessionViewModel,
    val installation: Installation,
    val kind: Int
) {
    suspend fun run() {
        val result = vm.callDirectory(directory) { directory.refresh(installation) }
        vm.applyActivationResult(directory, installation, result)
    }
}
