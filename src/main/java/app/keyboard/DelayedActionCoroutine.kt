/*
 * When enabled, waits delayMillis (skipped if zero or negative), then calls loadWithRetry on the
 * host's loader with fromIndex and toIndex.
 */
package app.keyboard

import app.pin.AuthViewModel
import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val enabled: Boolean,
    private val delayMillis: Long,
    private val host: AuthViewModel,
    private val fromIndex: Int,
    private val toIndex: Int
) {
    suspend operator fun invoke() {
        if (!enabled) return
        if (delayMillis > 0) delay(delayMillis)
        host.loader.loadWithRetry(fromIndex, toIndex)
    }
}
