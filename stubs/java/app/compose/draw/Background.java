// Stand-in for androidx.compose.foundation.BackgroundKt under an invented name: Modifier.background with a colour and
// shape (background, color) or with a brush (backgroundBrush, brush); the results are m0.k_2 (real Modifiers).
package app.compose.draw;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import t0.Mangled;

public final class Background {
    private static final Method COLOR = Mangled.method(BackgroundKt.class, "background-bw27NRU", Modifier.class, long.class,
            Shape.class);

    private Background() {
    }

    /** Modifier.background(color, shape). */
    public static m0.k_2 background(Modifier modifier, long color, t0.k0_2 shape) {
        return m0.k_2.of((Modifier) Mangled.call(COLOR, null, m0.k_2.unwrap(modifier), color, shape.real()));
    }

    /** Modifier.background(color, shape), under its other name. */
    public static m0.k_2 color(Modifier modifier, long color, t0.k0_2 shape) {
        return background(modifier, color, shape);
    }

    /** Modifier.background(brush) with the default shape (RectangleShape) and alpha (1). */
    public static m0.k_2 backgroundBrush(Modifier modifier, Brush brush) {
        return m0.k_2.of(BackgroundKt.background(m0.k_2.unwrap(modifier), brush, RectangleShapeKt.getRectangleShape(), 1.0f));
    }

    /** Modifier.background(brush), under its other name. */
    public static m0.k_2 brush(Modifier modifier, Brush brush) {
        return backgroundBrush(modifier, brush);
    }
}
