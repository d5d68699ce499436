package app.actions

import app.playback.TvSessionViewModel

/** After the PIN, the program's channel is unlocked and the replay starts. */
class PinReplayAction(val vm: TvSessionViewModel, val program: app.guide.Program, val play: () -> Unit, val kind: Int) : functions.Callback1 {
    override fun invoke(pin: Any?): Any? {
        vm.unlockedKeys["ch:" + program.channel] = true
        vm.dismissDialog()
        play()
        return Unit
    }
}
