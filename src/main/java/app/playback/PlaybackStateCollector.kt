package app.playback

import app.channels.PlaybackController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the playback snapshots: kind 1 (re)starts the probe on each change; startProbe leaves
 * a running probe of the same request alone and cancels it once loading is over.
 */
class PlaybackStateCollector(private val kind: Int, private val model: PlaybackController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.startProbe()
    }
}
