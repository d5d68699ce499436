// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (readable name): the real composable lambdas.
package compose.remember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** rememberComposableLambda under its other readable name. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
