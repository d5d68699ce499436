// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its R8 name: holds the real local.
package w;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class o2_2 {
    public final ProvidableCompositionLocal a;

    public o2_2(ProvidableCompositionLocal a) {
        this.a = a;
    }

    /** provides */
    @SuppressWarnings("unchecked")
    public final ProvidedValue a(Object value) {
        return a.provides(value);
    }
}
