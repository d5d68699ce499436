/*
 * Scroll animation state. It holds two Animatable floats seeded with the initial target, the
 * target itself as a plain mutable field, and a hasTarget holder. onUpdate and isAnimating are
 * objects that each receive this instance.
 */
package app.animation;

import app.ui.CompositeCallback;
import app.ui.ThunkLambda;

import androidx.compose.animation.core.Animatable;
import w.j1_2;
import w.x_2;

public final class ScrollAnimation {
    public final Animatable<Float, androidx.compose.animation.core.AnimationVector1D> fromAnim;
    public final Animatable<Float, androidx.compose.animation.core.AnimationVector1D> toAnim;
    public float target;
    public final j1_2 hasTarget;
    public final CompositeCallback onUpdate;
    public final x_2 isAnimating;

    public ScrollAnimation(float target) {
        this.fromAnim = m.d_2.a(target);
        this.toAnim = m.d_2.a(target);
        this.target = target;
        // 0f and -0.0f give false; any other value, such as 12.5f, gives true.
        this.hasTarget = w.q_2.v(!(target == 0.0f));
        this.onUpdate = new CompositeCallback(0, this, false);
        this.isAnimating = w.q_2.o(new ThunkLambda(10, this));
    }
}
