package app.playback

/** Plays a title in the VOD player, from the start or from its saved position. */
class OpenVodAction(val vm: TvSessionViewModel, val item: app.guide.VodItem, val key: String, val fromStart: Boolean) : () -> Unit {
    override fun invoke() {
        val fraction = if (fromStart) 0.0 else vm.profileState().progress[key]?.fraction ?: 0.0
        // VodRoute starts at a minute; the saved progress is a fraction of the duration.
        val startMin = fraction * (app.ratings.durationMinutes(item) ?: 0)
        val nav = vm.navigator
        nav.navigate(VodPlayerScreen(key, startMin), nav.current().screen is VodPlayerScreen)
    }
}
