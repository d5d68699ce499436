// Stand-in for androidx.compose.foundation.layout.BoxScope under its R8 name: a real BoxScope with R8's names for align and matchParentSize.
package q;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface p_2 extends BoxScope {
    /** align */
    default m0.k_2 a(Modifier modifier, Alignment alignment) {
        return m0.k_2.of(align(m0.k_2.unwrap(modifier), l_2.real(alignment)));
    }

    /** Modifier.matchParentSize() */
    default m0.k_2 b() {
        return m0.k_2.of(matchParentSize(Modifier.Companion));
    }
}
