package loading;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import t0.Mangled;

/** The loading spinner of the skeleton screens: material3's indeterminate CircularProgressIndicator, centred in its box. */
public final class LoadingIndicators {
    private static final Method SPINNER = Mangled.method(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);

    private LoadingIndicators() {
    }

    /** CircularProgressIndicator with its default colour, stroke and cap, aligned to the centre of scope. */
    public static void LoadingSpinner(q.p_2 scope, w.f0_2 composer, int changed) {
        m0.k_2 modifier = scope.a(m0.h_2.a, m0.a_2.o);
        // Mask 30: every parameter but the modifier takes its default.
        Mangled.call(SPINNER, null, m0.k_2.unwrap(modifier), 0L, 0.0F, 0L, 0, composer, 0, 30);
    }
}
