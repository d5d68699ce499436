package app.actions

import app.playback.GuideClock
import kotlinx.coroutines.delay

/** Moves the guide clock on once a second, for as long as its job runs. */
class ClockTicker(val clock: GuideClock, val kind: Int) {
    suspend fun run() {
        while (true) {
            delay(1000L)
            clock.now.longValue = clock.nowMs()
        }
    }
}
