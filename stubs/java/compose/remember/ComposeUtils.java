// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (see ComposableLambdas) under the readable name the Java composables use (compose/remember/ComposeUtils.kt, the app's own copy, compiles as ComposeUtilsKt).
package compose.remember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda rememberKeyed(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** rememberComposableLambda under its other readable name. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberKeyed(key, block, composer);
    }
}
