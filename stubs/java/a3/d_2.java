// Stand-in for androidx.compose.ui.graphics.Brush.Companion's gradients under their R8 holder (colour stops as kotlin.Pair
// or its stand-ins, e.g. q7.f_2, of Float and a colour: boxed Color t0.s_2, a real Color or a packed long).
package a3;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public class d_2 {
    private static final Method HORIZONTAL = t0.Mangled.method(Brush.Companion.class, "horizontalGradient-8A-3gB4$default",
            Brush.Companion.class, Pair[].class, float.class, float.class, int.class, int.class, Object.class);
    private static final Method VERTICAL = t0.Mangled.method(Brush.Companion.class, "verticalGradient-8A-3gB4$default",
            Brush.Companion.class, Pair[].class, float.class, float.class, int.class, int.class, Object.class);
    private static final Method VERTICAL_COLORS = t0.Mangled.method(Brush.Companion.class, "verticalGradient-8A-3gB4$default",
            Brush.Companion.class, List.class, float.class, float.class, int.class, int.class, Object.class);

    protected d_2() {
    }

    /** The real Color of a colour value: a boxed t0.s_2, a real Color or a packed long. */
    protected static Color color(Object color) {
        if (color instanceof t0.s_2) {
            return ((t0.s_2) color).real();
        }
        if (color instanceof Long) {
            return t0.s_2.box((Long) color);
        }
        return (Color) color;
    }

    /** The real (Float, Color) pairs of the stops: kotlin.Pair, q7.f_2, or any pair type with getFirst()/getSecond(). */
    protected static Pair[] stops(Object[] colorStops) {
        Pair[] pairs = new Pair[colorStops.length];
        for (int i = 0; i < colorStops.length; i++) {
            Object stop = colorStops[i];
            Object first;
            Object second;
            if (stop instanceof q7.f_2) {
                first = ((q7.f_2) stop).k;
                second = ((q7.f_2) stop).l;
            } else if (stop instanceof Pair) {
                first = ((Pair) stop).getFirst();
                second = ((Pair) stop).getSecond();
            } else {
                first = t0.Mangled.call(t0.Mangled.method(stop.getClass(), "getFirst"), stop);
                second = t0.Mangled.call(t0.Mangled.method(stop.getClass(), "getSecond"), stop);
            }
            pairs[i] = new Pair<>(first, color(second));
        }
        return pairs;
    }

    /** Brush.horizontalGradient(*colorStops) with the default startX, endX and tileMode. */
    public static Brush i(Object[] colorStops) {
        return (Brush) t0.Mangled.call(HORIZONTAL, null, Brush.Companion, stops(colorStops), 0.0f, 0.0f, 0, 14, null);
    }

    /** Brush.verticalGradient(*colorStops) with the default startY, endY and tileMode. */
    public static Brush q(Object[] colorStops) {
        return (Brush) t0.Mangled.call(VERTICAL, null, Brush.Companion, stops(colorStops), 0.0f, 0.0f, 0, 14, null);
    }

    /** Brush.verticalGradient(colors) with the default startY, endY and tileMode. */
    protected static Brush verticalColors(List colors) {
        List<Color> real = new ArrayList<>(colors.size());
        for (Object color : colors) {
            real.add(color(color));
        }
        return (Brush) t0.Mangled.call(VERTICAL_COLORS, null, Brush.Companion, real, 0.0f, 0.0f, 0, 14, null);
    }
}
