// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec under its R8 name: hands each call on to the real spec built over the same Animations.
package a3;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import m.p_2;

public class a0_2 {
    public final VectorizedFloatAnimationSpec<AnimationVector> a;

    public a0_2(Animations animations) {
        this.a = new VectorizedFloatAnimationSpec<>(animations);
    }

    /** getDurationNanos */
    public long A(p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return a.getDurationNanos(p_2.real(initialValue), p_2.real(targetValue), p_2.real(initialVelocity));
    }

    /** getEndVelocity */
    public p_2 B(p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return p_2.of(a.getEndVelocity(p_2.real(initialValue), p_2.real(targetValue), p_2.real(initialVelocity)));
    }

    /** getValueFromNanos */
    public p_2 h(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return p_2.of(a.getValueFromNanos(playTimeNanos, p_2.real(initialValue), p_2.real(targetValue), p_2.real(initialVelocity)));
    }

    /** getVelocityFromNanos */
    public p_2 j(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return p_2.of(a.getVelocityFromNanos(playTimeNanos, p_2.real(initialValue), p_2.real(targetValue), p_2.real(initialVelocity)));
    }
}
