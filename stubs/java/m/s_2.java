// Stand-in for androidx.compose.animation.core.CubicBezierEasing under its R8 name (R8 folded the constant d = 1f); an Easing handing on to the real one.
package m;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class s_2 implements Easing {
    public final CubicBezierEasing a;

    /** CubicBezierEasing(a, b, c, 1f) */
    public s_2(float a, float b, float c) {
        this.a = new CubicBezierEasing(a, b, c, 1.0f);
    }

    @Override
    public float transform(float fraction) {
        return a.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && a.equals(((s_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
