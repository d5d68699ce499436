// Stand-in for library helpers under an invented name: RangesKt.coerceIn(Int) and ComposedModifierKt.materializeModifier
// (as h2.l_2's j and Q).
package unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GuideUtils {
    private GuideUtils() {
    }

    /** value.coerceIn(minimum, maximum). */
    public static int coerceIn(int value, int minimum, int maximum) {
        return h2.l_2.j(value, minimum, maximum);
    }

    /** materializeModifier(composer, modifier). */
    public static m0.k_2 materialize(Modifier modifier, Composer composer) {
        return h2.l_2.Q(modifier, composer);
    }
}
