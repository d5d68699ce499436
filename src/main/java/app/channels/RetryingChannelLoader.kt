/*
 * Loads a channel page through ChannelSourceApi, retrying Retryable results at most three times
 * after waits of 2, 5 and 10 seconds. Ready and Skipped mark the page and size key complete, so
 * later calls return at once. Stopped blocks every later load until resumeRetries is called.
 */
package app.channels

import app.guide.ChannelPageResult
import app.playback.ChannelSourceApi
import app.playback.DelayFunction

class RetryingChannelLoader(private val repository: ChannelSourceApi) {
    private val delayer = DelayFunction(2, 1, null)
    private val resultCache = k0.u_2<Long, String>()
    private val completedKeys = HashSet<Long>()
    private val attemptCounter = w.g1_2(0)
    private var stopped = false
    private var generation = 0

    suspend fun loadWithRetry(page: Int, size: Int) {
        val generation = generation
        // Page goes in the high 32 bits and size in the low 32: page 2, size 50 gives
        // 0x0000000200000032.
        val key = (page.toLong() shl 32) or (size.toLong() and 0xFFFFFFFFL)

        if (stopped || completedKeys.contains(key)) {
            return
        }

        var attempt = 0
        var result: ChannelPageResult = repository.fetchPage(page, size)
        while (true) {
            // The generation captured at entry must still match the field, or the result is
            // dropped.
            if (generation != this.generation) {
                return
            }
            when (result) {
                is ChannelPageResult.Ready -> {
                    resultCache.put(key, result.key)
                    completedKeys.add(key)
                    return
                }

                // The key is not recorded, so a later call may fetch it again.
                ChannelPageResult.Failed -> {
                    return
                }

                ChannelPageResult.Skipped -> {
                    completedKeys.add(key)
                    return
                }

                ChannelPageResult.Stopped -> {
                    stopped = true
                    return
                }

                ChannelPageResult.Retryable -> {
                    if (attempt >= 3) {
                        return
                    }
                    val delayMs = RETRY_DELAYS_MS[attempt]
                    attempt++
                    delayer(delayMs)
                    // Rechecked after the wait, since other calls may have stopped loading or
                    // completed this key in the meantime.
                    if (generation != this.generation || stopped || completedKeys.contains(key)) {
                        return
                    }
                    result = repository.fetchPage(page, size)
                }
            }
        }
    }

    fun resumeRetries() {
        if (!stopped) {
            return
        }
        stopped = false
        attemptCounter.i(attemptCounter.h() + 1)
    }

    companion object {
        private val RETRY_DELAYS_MS = longArrayOf(2_000L, 5_000L, 10_000L)
    }
}
