// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under an invented name: the real property keys.
package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    /** SemanticsProperties.Selected */
    public static final SemanticsPropertyKey<Boolean> SELECTED = SemanticsProperties.INSTANCE.getSelected();
}
