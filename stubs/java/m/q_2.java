// Stand-in for androidx.compose.animation.core.VectorizedFiniteAnimationSpec under its R8 name: a real spec whose members hand on to R8's names.
package m;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface q_2 extends VectorizedFiniteAnimationSpec<AnimationVector> {
    /** getDurationNanos */
    long A(p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    /** getEndVelocity */
    p_2 B(p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    /** isInfinite */
    boolean G();

    /** getValueFromNanos */
    p_2 h(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    /** getVelocityFromNanos */
    p_2 j(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    /**
     * isInfinite reports whatever G returns in this stub, while the library's
     * VectorizedFiniteAnimationSpec always answers false.
     */
    @Override
    default boolean isInfinite() {
        return G();
    }

    @Override
    default long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return A(p_2.of(initialValue), p_2.of(targetValue), p_2.of(initialVelocity));
    }

    @Override
    default AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return p_2.real(B(p_2.of(initialValue), p_2.of(targetValue), p_2.of(initialVelocity)));
    }

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        return p_2.real(h(playTimeNanos, p_2.of(initialValue), p_2.of(targetValue), p_2.of(initialVelocity)));
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        return p_2.real(j(playTimeNanos, p_2.of(initialValue), p_2.of(targetValue), p_2.of(initialVelocity)));
    }
}
