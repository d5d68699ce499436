package app.playback

/** Starts a replay in the player. source is the replay request, or the program id when started from the guide; position is where it starts. */
class ReplayStart(val vm: TvSessionViewModel, val source: Any?, val program: app.guide.Program, val position: Double) : () -> Unit {
    constructor(vm: TvSessionViewModel, program: app.guide.Program, programId: String, position: Double) :
        this(vm, programId, program, position)

    override fun invoke() {
        vm.player()?.setPreview(false)
        vm.onChannelTuned(program.channel)
        RestartHintAction(vm, program, program.id, position).b()
    }
}
