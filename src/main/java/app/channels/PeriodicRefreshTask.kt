package app.channels

import kotlinx.coroutines.delay

class PeriodicRefreshTask(
    private val count: Int,
    private val queue: RetryScheduler,
) {
    suspend operator fun invoke() {
        // Counts down once per second; a zero or negative count starts immediately.
        var secondsLeft = count
        while (secondsLeft > 0) {
            queue.state.value = queue.state.value?.copy(secondsLeft = secondsLeft)
            delay(1_000L)
            secondsLeft -= 1
        }
        // retryJob is cleared before start() is called.
        queue.retryJob = null
        queue.start()
    }
}
