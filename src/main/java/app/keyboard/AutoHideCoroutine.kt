/*
 * Clears the controller's pending value after its configured delay, but only if idState still
 * holds the id seen before waiting.
 */
package app.keyboard

import app.tvguide.GuideSection
import kotlinx.coroutines.delay

class AutoHideCoroutine(private val controller: GuideSection) {

    suspend operator fun invoke() {
        // Read before the delay so a change during the wait can be detected.
        val savedId = controller.idState.value
        if (controller.pending.value == null) return
        val delayMillis = controller.delayMillisState.value
        delay(delayMillis)
        if (controller.idState.value == savedId) {
            controller.pending.value = null
        }
    }
}
