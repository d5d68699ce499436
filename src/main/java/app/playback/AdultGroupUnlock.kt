package app.playback

/** After the PIN, the adult group opens, unless the adult control was relocked meanwhile (its generation moved on). */
class AdultGroupUnlock(val vm: TvSessionViewModel, val group: String, val generation: Int, val onUnlock: () -> Unit, val kind: Int) : functions.Callback1 {
    override fun invoke(pin: Any?): Any? {
        vm.dismissDialog()
        if (vm.adultControl.generation == generation) {
            vm.adultControl.unlock(group)
            onUnlock()
        }
        return Unit
    }
}
