// Stand-in for androidx.compose.ui.graphics.Brush.Companion's gradients under their R8 holder (colour stops as kotlin.Pair stand-ins q7.f_2 of Float and boxed Color t0.s_2).
package a3;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.lang.reflect.Method;
import kotlin.Pair;

public class d_2 {
    private static final Method HORIZONTAL = t0.Mangled.method(Brush.Companion.class, "horizontalGradient-8A-3gB4$default",
            Brush.Companion.class, Pair[].class, float.class, float.class, int.class, int.class, Object.class);
    private static final Method VERTICAL = t0.Mangled.method(Brush.Companion.class, "verticalGradient-8A-3gB4$default",
            Brush.Companion.class, Pair[].class, float.class, float.class, int.class, int.class, Object.class);

    protected d_2() {
    }

    /** The real (Float, Color) pairs of the stops. */
    static Pair[] stops(q7.f_2[] colorStops) {
        Pair[] pairs = new Pair[colorStops.length];
        for (int i = 0; i < colorStops.length; i++) {
            Object color = colorStops[i].l;
            Color real = color instanceof t0.s_2 ? ((t0.s_2) color).real() : (Color) color;
            pairs[i] = new Pair<>(colorStops[i].k, real);
        }
        return pairs;
    }

    /** Brush.horizontalGradient(*colorStops) with the default startX, endX and tileMode. */
    public static Brush i(q7.f_2[] colorStops) {
        return (Brush) t0.Mangled.call(HORIZONTAL, null, Brush.Companion, stops(colorStops), 0.0f, 0.0f, 0, 14, null);
    }

    /** Brush.verticalGradient(*colorStops) with the default startY, endY and tileMode. */
    public static Brush q(q7.f_2[] colorStops) {
        return (Brush) t0.Mangled.call(VERTICAL, null, Brush.Companion, stops(colorStops), 0.0f, 0.0f, 0, 14, null);
    }
}
