// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its R8 name: a p_2 handing on to the real instance.
package q;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class q_2 implements p_2, app.layout.BoxContent {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
