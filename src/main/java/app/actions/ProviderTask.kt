/*
 * Runs one provider job for the session view model and reports the outcome to onResult, where null
 * means success. A task built with an installation refreshes it through the directory and applies
 * the answer. A task built with a code activates the provider and turns the result into a
 * LoginError.
 */
package app.actions

import app.playback.ActivationFailed
import app.playback.ActivationReset
import app.playback.LoginError
import app.playback.TvSessionViewModel
import app.provider.CallFailed
import app.remote.Appearance as Installation
import app.remote.SessionResolver as ProviderDirectory

/**
 * Kind 2: activates the provider code (reconnect without a session). Kind 3: checks the
 * installation with the directory (verifyProvider). onResult gets null when all is well.
 */
class ProviderTask private constructor(
    val vm: TvSessionViewModel,
    val directory: ProviderDirectory,
    val code: String?,
    val installation: Installation?,
    val onResult: (LoginError?) -> Unit,
    val kind: Int
) {
    constructor(vm: TvSessionViewModel, directory: ProviderDirectory, code: String, onResult: (LoginError?) -> Unit, kind: Int) :
        this(vm, directory, code, null, onResult, kind)

    constructor(vm: TvSessionViewModel, directory: ProviderDirectory, onResult: (LoginError?) -> Unit, installation: Installation, kind: Int) :
        this(vm, directory, null, installation, onResult, kind)

    suspend fun run() {
        if (installation != null) {
            val result = vm.callDirectory(directory) { directory.refresh(installation) }
            vm.applyActivationResult(directory, installation, result)
            onResult(if (result == CallFailed) LoginError(6, "Sem conex\u00e3o com o diret\u00f3rio", null) else null)
            return
        }
        val result = try {
            vm.activate(directory, code!!)
        } finally {
            // The finally clears the signing-in flag even when activate throws, so the flag never
            // stays set after a failure.
            vm.setSigningIn(false)
        }
        when (result) {
            is ActivationFailed -> onResult(LoginError(4, result.message, if (result.providerField) "provider" else null))
            // A reset result never calls onResult, so neither an error nor a success is reported.
            ActivationReset -> {}
            else -> onResult(null)
        }
    }
}
