package app.playback

/** A program's dialogs. Kind 0: after the replay PIN, the channel is unlocked and the program replays from its start. Kind 1: the buttons of the upcoming-program dialog ("remind" sets a reminder). */
class ProgramAction(val vm: TvSessionViewModel, val program: app.guide.Program, val kind: Int) : functions.Callback1 {
    override fun invoke(arg: Any?): Any? {
        vm.dismissDialog()
        if (kind == 0) {
            vm.unlockedKeys["ch:" + program.channel] = true
            vm.playReplay(program.id, 0.0)
        } else if (arg == "remind") {
            vm.showToast(3000L, "Lembrete criado para " + program.title + ".", "alarm")
        }
        return Unit
    }
}
