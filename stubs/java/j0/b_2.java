// Stand-in for rememberSaveable's SaveableHolder under its R8 name (the real one is private): a SaverScope holding the saver (k) and the value (n); canBeSaved hands on to the real SaveableStateRegistry.
package j0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;

public class b_2 implements SaverScope {
    /** saver */
    public g_2 k;
    /** registry */
    public SaveableStateRegistry l;
    /** value */
    public Object n;

    public b_2(g_2 saver, SaveableStateRegistry registry, Object value) {
        this.k = saver;
        this.l = registry;
        this.n = value;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return l == null || l.canBeSaved(value);
    }
}
