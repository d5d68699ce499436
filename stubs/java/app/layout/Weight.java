// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under an invented name: the real weight modifier
// (RowScopeInstance.weight) as R8's Modifier.
package app.layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class Weight extends m0.k_2.Of {
    /** Modifier.weight(weight, fill) */
    public Weight(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
