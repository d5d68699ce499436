// Stand-in for Compose helpers the hand-expanded layouts call, under an invented name: materializeModifier and the em unit.
package app.compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

public final class GuideUtils {
    private GuideUtils() {
    }

    /** materializeModifier(composer, modifier), as the inline Layout calls it. */
    public static m0.k_2 materialize(Modifier modifier, Composer composer) {
        return m0.k_2.of(ComposedModifierKt.materializeModifier(composer, m0.k_2.unwrap(modifier)));
    }

    /** value.em (a packed TextUnit) */
    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }
}
