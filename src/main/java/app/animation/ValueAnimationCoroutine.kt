/*
 * Sets an alpha instantly instead of animating it: kind 0 on fromAnim, kind 1 on toAnim, any other
 * kind on an AnimatedFloat.
 */
package app.animation

class ValueAnimationCoroutine(
    private val kind: Int,
    private val target: Any,
    private val alpha: Float
) {
    suspend operator fun invoke() {
        when (kind) {
            // target must be a ScrollAnimation for kinds 0 and 1, or the cast throws.
            0 -> (target as ScrollAnimation).fromAnim.snapTo(alpha)
            1 -> {
                val scroll = target as ScrollAnimation
                scroll.toAnim.snapTo(alpha)
                if (scroll.target == 0f) scroll.hasTarget.value = false
            }
            else -> (target as AnimatedFloat).animatable.snapTo(alpha)
        }
    }
}
