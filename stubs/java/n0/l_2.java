// Stand-in for androidx.compose.ui.autofill.AutofillTree under its R8 name (the real class is final): holds the
// real tree; a is its children map (autofill id -> AutofillNode).
package n0;

import androidx.compose.ui.autofill.AutofillTree;
import java.util.Map;

public final class l_2 {
    public final AutofillTree real;
    /** AutofillTree.children (values are AutofillNodes, typed ? so Kotlin callers need no opt-in) */
    public final Map<Integer, ?> a;

    public l_2(AutofillTree real) {
        this.real = real;
        this.a = real.getChildren();
    }
}
