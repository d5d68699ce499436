// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt's locals under an invented name.
package platform;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    /** LocalContext */
    public static final ProvidableCompositionLocal context = AndroidCompositionLocals_androidKt.getLocalContext();

    /**
     * The Resources of LocalContext, as Compose's resources() reads them (Compose 1.7 has no
     * LocalResources): a local computed from the current LocalContext.
     */
    public static final CompositionLocal resources = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> ((Context) scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getResources());

    /** LocalResourceIdCache */
    public static final ProvidableCompositionLocal resourceIdCache = AndroidCompositionLocals_androidKt.getLocalResourceIdCache();

    /** LocalImageVectorCache */
    public static final ProvidableCompositionLocal imageVectorCache = AndroidCompositionLocals_androidKt.getLocalImageVectorCache();
}
