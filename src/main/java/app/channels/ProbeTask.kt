package app.channels

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The playback controller's background jobs. Kind 1 is the monitor job: once a second while
 * monitoring runs, it moves the live edge on with the clock and re-checks the channel's health. Kind 2 is the probe of one request: when
 * the source has not started playing within the probe time, it is reported as a timeout.
 */
class ProbeTask(
    private val controller: PlaybackController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            while (true) {
                delay(CHECK_INTERVAL_MS)
                controller.followClock()
                controller.checkHealth()
            }
        }
        delay(PROBE_TIMEOUT_MS)
        if (!controller.isPlaying()) {
            controller.onStreamFailure(PlayerIssue.Timeout)
        }
    }

    companion object {
        const val CHECK_INTERVAL_MS = 1_000L
        const val PROBE_TIMEOUT_MS = 15_000L
    }
}
