// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under an invented name: w.o2_2 (its R8 name) over the
// same real local.
package internal;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class ChannelStyle extends w.o2_2 {
    public ChannelStyle(ProvidableCompositionLocal local) {
        super(local);
    }
}
