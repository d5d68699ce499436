package app.channels

/**
 * What the playback probe depends on, read from snapshot state so a change is observed: kind 1
 * pairs whether the current request is still loading with the request counter, which moves on
 * with every openPlayback.
 */
class PlaybackSnapshot(private val model: PlaybackController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Pair(model.isLoading(), model.requestCounter.h())
}
