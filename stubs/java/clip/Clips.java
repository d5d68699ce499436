// Stand-in for androidx.compose.ui.draw.ClipKt under an invented name: Modifier.clip(shape), as q0.f_2.b.
package clip;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public class Clips {
    protected Clips() {
    }

    /** Modifier.clip(shape). */
    public static m0.k_2 clip(Modifier modifier, t0.k0_2 shape) {
        return q0.f_2.b(modifier, shape);
    }

    /** Modifier.clip(shape) with a real Shape. */
    public static m0.k_2 clip(Modifier modifier, Shape shape) {
        return q0.f_2.b(modifier, shape);
    }
}
