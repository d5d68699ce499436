package app.playback

/** Opens a title (an episode when the series was chosen) in the VOD player, at its saved position. */
class OpenEpisodeAction(val vm: TvSessionViewModel, val item: app.guide.VodItem, val key: String) : () -> Unit {
    override fun invoke() {
        val fraction = vm.profileState().progress[key]?.fraction ?: 0.0
        // VodRoute starts at a minute; the saved progress is a fraction of the duration.
        val startMin = fraction * (app.ratings.durationMinutes(item) ?: 0)
        val nav = vm.navigator
        nav.navigate(VodPlayerScreen(key, startMin), nav.current().screen is VodPlayerScreen)
    }
}
