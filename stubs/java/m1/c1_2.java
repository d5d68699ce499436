// Stand-in for androidx.compose.ui.node.ModifierNodeElement under its R8 name: the real element class (a k_2), create/update under R8's names e/f.
package m1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public abstract class c1_2 extends ModifierNodeElement<Modifier.Node> implements m0.k_2 {
    /** create */
    public abstract m0.j_2 e();

    /** update */
    public abstract void f(m0.j_2 node);

    @Override
    public final Modifier.Node create() {
        return e();
    }

    @Override
    public final void update(Modifier.Node node) {
        f((m0.j_2) node);
    }
}
