package app.playback

/**
 * The account's answer to a password login. The sign-in flag drops; a success completes the
 * sign-in only if the login screen (entry screenId) is still shown. The form gets the answer.
 */
class PasswordResult(val screenId: Int, val kind: Int, val vm: TvSessionViewModel, val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.setSigningIn(false)
        if (result == true && vm.navigator.current().id == screenId) {
            vm.onAuthResult("senha")
        }
        callback(result)
    }
}
