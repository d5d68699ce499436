/*
 * Moves an AnimatedFloat to targetAlpha, jumping there when the owner has focus or visible is
 * true, otherwise animating over durationMillis.
 */
package app.animation

import androidx.compose.animation.core.tween

class VisibilityCoroutine(
    private val owner: FocusEngine,
    private val visible: Boolean,
    private val animator: AnimatedFloat,
    private val targetAlpha: Float,
    private val durationMillis: Int
) {
    suspend operator fun invoke() {
        if (owner.hasFocus || visible) {
            animator.animatable.snapTo(targetAlpha)
        } else {
            // Durations under 300 ms use a different easing than PanelEasing.exit.
            animator.animatable.animateTo(targetAlpha, tween(durationMillis, easing = if (durationMillis < 300) m.u_2.b() else PanelEasing.exit))
        }
    }
}
