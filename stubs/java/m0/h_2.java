// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name: the empty modifier, a k_2 standing for Modifier.Companion.
package m0;

import androidx.compose.ui.Modifier;

public class h_2 extends k_2.Of {
    public static final h_2 a = new h_2();

    protected h_2() {
        super(Modifier.Companion);
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}
