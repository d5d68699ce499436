// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt's locals under an invented name.
package platform;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import units.ScreenDensity;

public final class UiLocals {
    private UiLocals() {
    }

    /** LocalDensity, read as the units.ScreenDensity view of the real Density. */
    public static final CompositionLocal density = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ScreenDensity((Density) scope.getCurrentValue(CompositionLocalsKt.getLocalDensity())));
}
