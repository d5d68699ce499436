package app.playback

import app.remote.Appearance as Installation
import app.remote.SessionResolver as ProviderDirectory

/**
 * Activates the provider and reports how it went. Either a provider code with an error and a
 * ready callback, or the current installation with one callback that gets null on success. The
 * signing-in flag is lowered when the task ends, whatever the outcome.
 */
class SignInTask(
    val vm: TvSessionViewModel,
    val directory: ProviderDirectory,
    val providerCode: String,
    val onError: (LoginError) -> Unit,
    val onReady: () -> Unit
) {
    constructor(
        vm: TvSessionViewModel,
        directory: ProviderDirectory,
        installation: Installation,
        onResult: (LoginError?) -> Unit
    ) : this(vm, directory, installation.providerCode, { onResult(it) }, { onResult(null) })

    suspend fun run() {
        val result = try {
            vm.activate(directory, providerCode)
        } finally {
            vm.setSigningIn(false)
        }
        when (result) {
            is ActivationFailed -> onError(LoginError(4, result.message, if (result.providerField) "provider" else null))
            ActivationReset -> {}
            else -> onReady()
        }
    }
}
