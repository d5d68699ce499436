package app.tasks

import app.playback.LoginCallback
import app.playback.TvSessionViewModel

/** Once the provider is ready, logs in with the user name and password; errors go to onError's form callback. */
class PasswordLogin(val vm: TvSessionViewModel, val user: String, val password: String, val onError: LoginCallback) : () -> Unit {
    override fun invoke() {
        vm.login(user, password, onError.callback)
    }
}
