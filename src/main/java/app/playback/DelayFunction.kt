package app.playback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * A suspending wait of the given milliseconds, the delayer RetryingChannelLoader waits its retries
 * with. The arguments are the R8 shape of the lambda (arity, kind and continuation) and are not
 * used.
 */
class DelayFunction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Long) -> Unit {
    override suspend fun invoke(millis: Long) {
        delay(millis)
    }
}
