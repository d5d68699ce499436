package app.tasks

import kotlinx.coroutines.delay

/** The owner the delay tasks (DelayOrderTask, MultiStepTask kind 0) wait through. */
class ProtoWriter(val delayer: Delayer = Delayer())

/** Suspends the calling coroutine for the times it is given. */
class Delayer {
    suspend fun sleep(ms: Long) {
        delay(ms)
    }

    /** Waits first, then second. */
    suspend fun delayBetween(first: Long, second: Long) {
        delay(first)
        delay(second)
    }
}
