package app.animation;

import androidx.compose.animation.core.Animatable;
import w.f1_2;

public final class AnimatedFloat {
    public final Animatable<Float, androidx.compose.animation.core.AnimationVector1D> animatable;
    public final f1_2 velocity;

    /**
     * Starts at value with a velocity of 0.0. getValue reads the animatable's current value.
     */
    public AnimatedFloat(float value) {
        this.animatable = m.d_2.a(value);
        this.velocity = new f1_2(0.0f);
    }

    public final float getValue() {
        return ((Number) this.animatable.getValue()).floatValue();
    }

    /** The current value under the name the guide's range suppliers read it by. */
    public final float animationValue() {
        return getValue();
    }
}
