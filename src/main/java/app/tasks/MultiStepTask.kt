/*
 * Runs a delay-driven job chosen by kind. Kind 0 sleeps on a ProtoWriter's delayer. Kind 1 waits,
 * then clears a PlaybackController's loading flag. Kind 2 keeps an AccountRepository reconnected.
 * Any other kind waits, then calls the target as a function.
 */
package app.tasks

import app.channels.PlaybackController
import app.sync2.AccountRepository
import kotlinx.coroutines.delay

class MultiStepTask(
    private val kind: Int,
    private val timeoutMillis: Long,
    private val target: Any,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                (target as ProtoWriter).delayer.sleep(timeoutMillis)
            }
            1 -> {
                delay(timeoutMillis)
                (target as PlaybackController).loading.value = false
            }
            2 -> {
                val repo = target as AccountRepository
                repo.delayIfPositive(timeoutMillis)
                // 3 × 60 × 1000 = 180000 ms between reconnect checks. The loop below has no exit,
                // so the job ends only when a call in it throws.
                val keepAliveInterval = 3 * 60 * 1000L
                while (true) {
                    repo.reconnectIfNeeded()
                    repo.delayIfPositive(keepAliveInterval)
                }
            }
            else -> {
                delay(timeoutMillis)
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?)()
            }
        }
    }
}
