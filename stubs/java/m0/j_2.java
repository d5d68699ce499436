// Stand-in for androidx.compose.ui.Modifier.Node under its R8 name: the real node; onAttach/onDetach/onReset hand on to the R8-named hooks.
package m0;

import androidx.compose.ui.Modifier;

public abstract class j_2 extends Modifier.Node {
    /** onAttach */
    public void D() {
    }

    /** onDetach */
    public void F() {
    }

    @Override
    public void onAttach() {
        D();
    }

    @Override
    public void onDetach() {
        F();
    }
}
