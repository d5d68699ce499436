// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its R8 name: holds the real local (built
// directly from a default factory, it is compositionLocalOf's dynamic local).
package w;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class o2_2 {
    public final ProvidableCompositionLocal a;

    public o2_2(ProvidableCompositionLocal a) {
        this.a = a;
    }

    /** compositionLocalOf(defaultFactory): a dynamic local with the structural equality policy. */
    public o2_2(kotlin.jvm.functions.Function0 defaultFactory) {
        this(androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }

    /** provides */
    @SuppressWarnings("unchecked")
    public final ProvidedValue a(Object value) {
        return a.provides(value);
    }
}
