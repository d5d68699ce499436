// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt's locals under an invented name.
package platform;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.compose.ui.res.ResourceIdCache;
import rescache.TypedValueCache;
import rescache.VectorCache;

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

    /** LocalResourceIdCache, read as the rescache.TypedValueCache view of the real cache. */
    public static final CompositionLocal resourceIdCache = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> TypedValueCache.of((ResourceIdCache) scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalResourceIdCache())));

    /** LocalImageVectorCache, read as the rescache.VectorCache view of the real cache. */
    public static final CompositionLocal imageVectorCache = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new VectorCache((ImageVectorCache) scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalImageVectorCache())));
}
