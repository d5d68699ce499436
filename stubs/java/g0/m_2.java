// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name.
package g0;

public final class m_2 {
    private m_2() {
    }

    /** rememberComposableLambda: remembers the lambda and gives it the current block. */
    public static g_2 d(int key, Object block, w.f0_2 composer) {
        Object value = composer.M();
        if (value == w.j_2.a) {
            value = new g_2(key, true, block);
            composer.j0(value);
        } else {
            ((g_2) value).a.update(block);
        }
        return (g_2) value;
    }
}
