// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its R8 name: builds the real Stroke (real).
package v0;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.internal.DefaultConstructorMarker;
import t0.Mangled;

public final class g_2 {
    public final Stroke real;

    /** Stroke(width, miter, cap, join, pathEffect) with the $default mask of the parameters left out. */
    public g_2(float width, float miter, int cap, int join, Object pathEffect, int defaults) {
        this.real = (Stroke) Mangled.construct(Stroke.class, new Class<?>[] {float.class, float.class, int.class, int.class,
                PathEffect.class, int.class, DefaultConstructorMarker.class}, width, miter, cap, join, pathEffect, defaults, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && real.equals(((g_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
