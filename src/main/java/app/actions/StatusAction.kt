package app.actions

import app.playback.TvSessionViewModel

/** Supplies the session status the gate applies when it opens. */
class StatusAction(val vm: TvSessionViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = vm.status()
}
