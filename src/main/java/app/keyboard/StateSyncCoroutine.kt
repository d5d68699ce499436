/*
 * Crossfades image slots: when source holds a new key, the shown slot moves to previousState, a
 * new current slot fades in from 0 to 1 over 300 ms, and then it becomes the previous slot.
 */
package app.keyboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import t0.e_2
import androidx.compose.runtime.MutableState

class StateSyncCoroutine(
    private val key: Any?,
    private val animatable: Animatable<Float, *>,
    private val source: MutableState<e_2?>,
    private val previousState: MutableState<ImageSlot?>,
    private val currentState: MutableState<ImageSlot?>
) {
    suspend operator fun invoke() {
        val newSource = source.value
        if (newSource == null) {
            previousState.value = null
            currentState.value = null
            return
        }
        // Skips if key is already current, or if nothing is current and key is the previous slot.
        if (key == currentState.value?.data || (currentState.value == null && key == previousState.value?.data)) {
            return
        }
        animatable.snapTo(0f)
        previousState.value = currentState.value ?: previousState.value
        currentState.value = ImageSlot(key, newSource)
        animatable.animateTo(1f, tween(300, easing = m.u_2.b))
        // Re-reads source because it may have changed during the animation.
        previousState.value = ImageSlot(key, source.value ?: newSource)
        currentState.value = null
    }
}
