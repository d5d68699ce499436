// Stand-in for androidx.compose.ui.graphics.Brush.Companion's gradients under an invented name (the same as a3.d_2):
// colour stops are pairs of Float and a colour (ColorValue, a boxed t0.s_2, or a real Color).
package app.graphics;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

public class Brushes extends a3.d_2 {
    protected Brushes() {
    }

    /** Brush.verticalGradient(*colorStops). */
    public static Brush verticalGradient(Object[] colorStops) {
        return q(colorStops);
    }

    /** Brush.horizontalGradient(*colorStops). */
    public static Brush horizontalGradient(Object[] colorStops) {
        return i(colorStops);
    }

    /** Brush.horizontalGradient(*colorStops), under the name the audio level bar uses. */
    public static Brush gradient(Object[] colorStops) {
        return i(colorStops);
    }

    /** Brush.verticalGradient(colors): evenly spread colours. */
    public static Brush vertical(List colors) {
        return verticalColors(colors);
    }
}
