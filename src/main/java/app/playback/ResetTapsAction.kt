package app.playback

/** Locks the debug panel again and restarts the tap count. */
class ResetTapsAction(val vm: TvSessionViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        vm.tapCount.intValue = 0
        vm.debugUnlocked.value = false
    }
}
