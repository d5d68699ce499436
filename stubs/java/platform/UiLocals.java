// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt's locals under an invented name.
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class UiLocals {
    private UiLocals() {
    }

    /** LocalDensity */
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
}
