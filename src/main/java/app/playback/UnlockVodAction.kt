package app.playback

/** After the PIN, the title's unlock key is recorded and the title opens. Kind 0 is the unrated prompt, 1 the rating prompt; both unlock the same way. */
class UnlockVodAction(val vm: TvSessionViewModel, val unlockKey: String, val onOpen: () -> Unit, val kind: Int) : functions.Callback1 {
    override fun invoke(pin: Any?): Any? {
        vm.unlockedKeys[unlockKey] = true
        vm.dismissDialog()
        onOpen()
        return Unit
    }
}
