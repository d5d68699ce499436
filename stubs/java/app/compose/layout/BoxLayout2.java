// Stand-in for androidx.compose.foundation.layout.BoxKt under an invented name: the real Box measure policy and the empty Box
// (through R8's q.l_2).
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public class BoxLayout2 {
    protected BoxLayout2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints = false) */
    public static k1.k0_2 boxPolicy(Alignment alignment) {
        return q.l_2.d(alignment);
    }

    /** The same policy under its other readable name. */
    public static k1.k0_2 measurePolicy(Alignment alignment) {
        return q.l_2.d(alignment);
    }

    /** The same policy as the invented MeasurePolicy type. */
    public static app.compose.measure.MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment) {
        return new app.compose.measure.MeasurePolicy.Of(((k1.k0_2.Of) q.l_2.d(alignment)).policy);
    }

    /** Box(modifier) with no content */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        q.l_2.a(modifier, composer, changed);
    }

    /** Box(modifier) with no content, under its other readable name. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        q.l_2.a(modifier, composer, changed);
    }
}
