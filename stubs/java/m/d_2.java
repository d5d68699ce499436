// Stand-in for R8's merged holder of androidx.compose.animation.core top-level functions (Animatable, tween, infiniteRepeatable, InfiniteTransition, durationScale).
package m;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.reflect.Method;
import kotlin.coroutines.CoroutineContext;

public class d_2 {
    protected d_2() {
    }

    /** Animatable(initialValue) with the default visibility threshold 0.01f. */
    public static Animatable a(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /**
     * InfiniteTransition.animateFloat(initialValue = 0f, targetValue, animationSpec, label): R8 dropped the
     * constant initial value; the skeleton pulse runs from 0 to the target.
     */
    @SuppressWarnings("unchecked")
    public static State c(InfiniteTransition transition, float targetValue, InfiniteRepeatableSpec animationSpec,
            String label, Composer composer) {
        return InfiniteTransitionKt.animateFloat(transition, 0.0f, targetValue, animationSpec, label, composer, 0, 0);
    }

    /** CoroutineContext.durationScale (the MotionDurationScale factor, 1 when none is set). */
    public static float f(CoroutineContext context) {
        return SuspendAnimationKt.getDurationScale(context);
    }

    private static final Method INFINITE_REPEATABLE = t0.Mangled.method(AnimationSpecKt.class,
            "infiniteRepeatable-9IiC70o$default", DurationBasedAnimationSpec.class, RepeatMode.class, long.class, int.class, Object.class);

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset); mask 4 is the defaulted start offset. */
    public static InfiniteRepeatableSpec g(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return (InfiniteRepeatableSpec) t0.Mangled.call(INFINITE_REPEATABLE, null, animation, repeatMode, 0L, defaults, null);
    }

    /** rememberInfiniteTransition(label) */
    public static InfiniteTransition h(String label, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0);
    }

    /** tween(durationMillis, delayMillis = 0, easing); mask 2 is the defaulted delay. */
    public static TweenSpec j(int durationMillis, Easing easing, int defaults) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
