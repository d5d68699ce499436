// Stand-in for androidx.compose.ui.platform.TestTagKt under an invented name (also imported as semantics.TestTagModifiers); R8's name is n1.m0_2.
package app.compose.semantics;

import androidx.compose.ui.Modifier;

public final class TestTagModifiers {
    private TestTagModifiers() {
    }

    /** Modifier.testTag(tag) */
    public static m0.k_2 testTag(Modifier modifier, String tag) {
        return n1.m0_2.s(modifier, tag);
    }
}
