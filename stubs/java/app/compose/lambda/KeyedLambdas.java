// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under an invented name; R8's name is g0.m_2.d.
package app.compose.lambda;

import androidx.compose.runtime.Composer;

public final class KeyedLambdas {
    private KeyedLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static g0.g_2 rememberKeyed(int key, Object block, Composer composer) {
        return g0.m_2.d(key, block, (w.f0_2) composer);
    }
}
