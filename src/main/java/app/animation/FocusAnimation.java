package app.animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;

/** A focus animation's progress: 0 unfocused, 1 fully focused, animated between the two. */
public final class FocusAnimation {
    public final Animatable<Float, AnimationVector1D> progress;

    public FocusAnimation(float initial) {
        this.progress = m.d_2.a(initial);
    }
}
