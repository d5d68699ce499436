/*
 * Fades one of a ScrollAnimation's two alphas over 160 ms: kind 0 moves fromAnim, any other kind
 * moves toAnim.
 */
package app.animation

import androidx.compose.animation.core.tween

class FadeAnimationCoroutine(
    private val kind: Int,
    private val target: ScrollAnimation,
    private val alpha: Float
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            target.fromAnim.animateTo(alpha, tween(160, easing = PanelEasing.enter))
        } else {
            target.toAnim.animateTo(alpha, tween(160, easing = PanelEasing.exit))
            // Runs only after the fade finishes, so hasTarget drops once fully faded.
            if (target.target == 0f) target.hasTarget.value = false
        }
    }
}
