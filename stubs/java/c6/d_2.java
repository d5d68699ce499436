// Stand-in for androidx.compose.material3.ContentColorKt under its R8 name: a is LocalContentColor as the code reads
// it (a boxed t0.s_2); its value is computed from the real LocalContentColor at the same place in the composition.
package c6;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.graphics.Color;

public final class d_2 {
    /** LocalContentColor, read as t0.s_2. */
    public static final w.o2_2 a = new w.o2_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new t0.s_2(t0.s_2.unbox((Color) scope.getCurrentValue(ContentColorKt.getLocalContentColor())))));

    private d_2() {
    }
}
