package app.actions

import app.playback.TvSessionViewModel

/** Ends the intro shown after the first profile choice. */
class IntroAction(val kind: Int, val vm: TvSessionViewModel) : () -> Unit {
    override fun invoke() {
        vm.showIntro.value = false
    }
}
