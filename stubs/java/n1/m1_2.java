// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its R8 name: the platform composition locals.
package n1;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import w.o2_2;

public class m1_2 {
    protected m1_2() {
    }

    /**
     * LocalDensity, read as R8's Density type h2.c_2: a local computed from the current LocalDensity
     * (the value the host provides), so the callers' cast to h2.c_2 holds.
     */
    public static final o2_2 h = new o2_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> h2.c_2.of((Density) scope.getCurrentValue(CompositionLocalsKt.getLocalDensity()))));
}
