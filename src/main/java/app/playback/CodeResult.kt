package app.playback

/** The account's answer to a code login: the sign-in flag drops, a success completes the sign-in, and the form gets the answer. */
class CodeResult(val vm: TvSessionViewModel, val callback: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.setSigningIn(false)
        if (result == true) {
            vm.onAuthResult("codigo")
        }
        callback(result)
    }
}
