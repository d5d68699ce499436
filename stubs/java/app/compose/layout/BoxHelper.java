// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under an invented name: align hands on to the real instance
// (through R8's q.q_2).
package app.compose.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxHelper {
    public static final BoxHelper INSTANCE = new BoxHelper();

    private BoxHelper() {
    }

    /** align */
    public m0.k_2 align(Modifier modifier, Alignment alignment) {
        return q.q_2.a.a(modifier, alignment);
    }
}
