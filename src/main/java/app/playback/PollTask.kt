package app.playback

/** One poll of the session: refreshes the session from the directory when there is one. */
class PollTask(val vm: TvSessionViewModel) : () -> Unit {
    override fun invoke() {
        val directory = vm.directory ?: return
        val installation = vm.installation() ?: return
        vm.refreshSession(directory, installation)
    }
}
