// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its R8 name: holds the real map.
package w;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;

/** Equal when the real maps are equal, so setting it on a node again is a no-op. */
public final class m1_2 implements runtime.CompositionLocalMap, g0.k_2 {
    public final PersistentCompositionLocalMap a;

    public m1_2(PersistentCompositionLocalMap a) {
        this.a = a;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return CompositionLocalMapKt.read(a, key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m1_2 && a.equals(((m1_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
