package app.playback

/** Hands a provider error of a code login on to the code form's callback. */
class CodeCallback(val kind: Int, val callback: (Any?) -> Unit) : (LoginError) -> Unit {
    override fun invoke(error: LoginError) {
        callback(error)
    }
}
