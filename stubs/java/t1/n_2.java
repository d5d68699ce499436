// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its R8 name.
package t1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class n_2 {
    protected n_2() {
    }

    /** Modifier.semantics(mergeDescendants = false, properties) */
    @SuppressWarnings("unchecked")
    public static m0.k_2 a(Modifier modifier, Function1 properties) {
        // Always passes false, where the real Modifier.semantics lets callers choose
        // mergeDescendants.
        return m0.k_2.of(SemanticsModifierKt.semantics(m0.k_2.unwrap(modifier), false,
                (Function1<? super SemanticsPropertyReceiver, Unit>) properties));
    }
}
