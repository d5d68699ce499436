package app.playback

import app.remote.RemoteApi
import app.remote.SessionResolver as ProviderDirectory

/**
 * Runs one pairing: the directory's code is shown (onState gets it), a phone links it to a
 * provider, and that provider is activated as if its code had been typed. onState then gets the
 * activation's outcome; errors end the run with a PairingError.
 */
class PairingTask(val directory: ProviderDirectory, val vm: TvSessionViewModel, val onState: (Any) -> Unit, val api: RemoteApi) {
    suspend fun run() {
        val code = vm.runOnDirectory(directory) { api.pair(onState) } as String?
        if (code == null) {
            onState(PairingError("Sem conex\u00e3o com o diret\u00f3rio"))
            return
        }
        val result = vm.activate(directory, code)
        onState(if (result is ActivationFailed) PairingError(result.message) else result)
    }
}
