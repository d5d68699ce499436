package app.playback

/** The buttons of the logout dialog: "out" logs out, any other closes the dialog. */
class LogoutChoice(val vm: TvSessionViewModel, val kind: Int) : functions.Callback1 {
    override fun invoke(button: Any?): Any? {
        vm.dismissDialog()
        if (button == "out") {
            vm.logout()
        }
        return Unit
    }
}
