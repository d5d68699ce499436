package app.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The wait before the next retry, launched by RetryScheduler.scheduleRetry: counts the seconds
 * down in the scheduler's state, then starts the next round. The block of a launch, so it is
 * called with the coroutine's scope and continuation.
 */
class PeriodicRefreshTask(
    private val count: Int,
    private val queue: RetryScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        // Counts down once per second; a zero or negative count starts immediately.
        var secondsLeft = count
        while (secondsLeft > 0) {
            // Mask 5 keeps waits and trying and sets secondsLeft.
            val state = queue.getState()
            if (state != null) {
                queue.setState(RetryState.copy(state, secondsLeft, 5))
            }
            delay(1_000L)
            secondsLeft -= 1
        }
        // retryJob is cleared before start() is called.
        queue.retryJob = null
        queue.start()
    }
}
