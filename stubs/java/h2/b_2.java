// Stand-in for androidx.compose.ui.unit.ConstraintsKt under its R8 name: Constraints(...) factories.
package h2;

import androidx.compose.ui.unit.ConstraintsKt;
import java.lang.reflect.Method;
import t0.Mangled;

public final class b_2 {
    private static final Method DEFAULTS = Mangled.method(ConstraintsKt.class, "Constraints$default", int.class, int.class,
            int.class, int.class, int.class, Object.class);

    private b_2() {
    }

    /** Constraints(maxWidth = maxWidth, maxHeight = maxHeight) with the real $default mask (bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight). */
    public static long b(int maxWidth, int maxHeight, int defaults) {
        return (Long) Mangled.call(DEFAULTS, null, 0, maxWidth, 0, maxHeight, defaults, null);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
