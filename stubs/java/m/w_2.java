// Stand-in for androidx.compose.animation.core.FloatSpringSpec under its R8 name (R8 folded the default damping ratio and stiffness): hands on to the real spec.
package m;

import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.animation.core.Spring;

public final class w_2 implements v_2 {
    public final FloatSpringSpec a;

    /** FloatSpringSpec(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, visibilityThreshold) */
    public w_2(float visibilityThreshold) {
        // Damping ratio and stiffness are fixed at the library defaults here, while the public
        // FloatSpringSpec lets callers choose both.
        this.a = new FloatSpringSpec(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, visibilityThreshold);
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return a.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return a.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return a.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return a.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}
