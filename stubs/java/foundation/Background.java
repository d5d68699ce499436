// Stand-in for androidx.compose.foundation's BackgroundKt and BorderKt under an invented name: the real background and border
// modifiers (through R8's o.b_2).
package foundation;

import androidx.compose.ui.Modifier;

public final class Background {
    private Background() {
    }

    /** background(color, shape) */
    public static m0.k_2 background(Modifier modifier, long color, t0.k0_2 shape) {
        return o.b_2.b(modifier, color, shape);
    }

    /** border(width, color, shape) */
    public static m0.k_2 border(Modifier modifier, float width, long color, t0.k0_2 shape) {
        return o.b_2.c(modifier, width, color, shape);
    }
}
