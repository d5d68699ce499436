package app.playback

/** Hands a sign-in error on to the login form's callback. */
class LoginCallback(val kind: Int, val callback: (Any?) -> Unit) : (LoginError) -> Unit {
    override fun invoke(error: LoginError) {
        callback(error)
    }
}
