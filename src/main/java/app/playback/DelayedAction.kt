/*
 * Per call, suspends for delayMillis without blocking a thread, then runs the callback.
 */
package app.playback

import kotlinx.coroutines.delay

class DelayedAction(private val delayMillis: Long, private val callback: () -> Unit) {

    suspend operator fun invoke() {
        delay(delayMillis)
        callback()
    }
}
