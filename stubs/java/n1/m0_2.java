// Stand-in for androidx.compose.ui.platform.TestTagKt under its R8 name.
package n1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public class m0_2 {
    protected m0_2() {
    }

    /** Modifier.testTag(tag) */
    public static m0.k_2 s(Modifier modifier, String tag) {
        return m0.k_2.of(TestTagKt.testTag(m0.k_2.unwrap(modifier), tag));
    }
}
