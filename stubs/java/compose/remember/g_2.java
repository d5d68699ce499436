// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under R8's name in a readable package: the same lambda as g0.g_2.
package compose.remember;

import androidx.compose.runtime.Composer;

public class g_2 extends g0.g_2 {
    public g_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** invoke(p1, p2, composer, changed) */
    public final Object g(Object p1, Object p2, Composer composer, int changed) {
        return a.invoke(p1, p2, composer, changed);
    }
}
