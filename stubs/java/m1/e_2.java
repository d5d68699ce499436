// Stand-in for ComposeUiNode's node-check lambda type under its R8 name: a Function1 on the node.
package m1;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Object, Unit>, node.ComposeModifierProp, app.node.NodeUpdate {
    /** The check: Compose's "apply on a deactivated node" assertion on the real LayoutNode. */
    @Override
    public Unit invoke(Object node) {
        if (((LayoutNode) node).isDeactivated()) {
            throw new IllegalStateException("Apply is called on deactivated node " + node);
        }
        return Unit.INSTANCE;
    }
}
