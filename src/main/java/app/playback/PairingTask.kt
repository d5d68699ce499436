package app.playback

import app.remote.SessionResolver as ProviderDirectory

/**
 * Runs one pairing: shows the code, waits for the phone to confirm, and completes the sign-in
 * with method "qr". Errors end the run with a PairingError.
 */
class PairingTask(val directory: ProviderDirectory, val vm: TvSessionViewModel, val onState: (Any) -> Unit, val api: Any) {
    suspend fun run() {
        val result = vm.runOnDirectory(directory) { directory.pair(onState) }
        if (result == null) {
            onState(PairingError("Sem conex\u00e3o com o diret\u00f3rio"))
            return
        }
        onState(result)
    }
}
