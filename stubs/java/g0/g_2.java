// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name: hands each call on to the real one.
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Passes on only the two- to four-argument calls, unlike ComposableLambdaImpl, which takes up to
 * twenty-one arguments.
 */
public class g_2 implements d8.e_2, d8.f_2, d8.g_2 {
    public final ComposableLambdaImpl a;

    public g_2(int key, boolean tracked, Object block) {
        this.a = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object f(Object composer, Object changed) {
        return a.invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object d(Object p1, Object composer, Object changed) {
        return a.invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object h(Object p1, Object p2, Object composer, Object changed) {
        return a.invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }
}
