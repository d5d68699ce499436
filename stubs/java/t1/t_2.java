// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under its R8 name: the property keys the callers set.
package t1;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public class t_2 {
    protected t_2() {
    }

    /** SemanticsProperties.LiveRegion */
    public static final SemanticsPropertyKey k = SemanticsProperties.INSTANCE.getLiveRegion();
}
