// Stand-in for ComposeUiNode.Constructor's lambda type under its R8 name: a Function0 handing on to the real constructor.
package m1;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0<Object>, node.ComposeNodeFactory, app.compose.ui.node.ComposeNodeFactory, app.node.NodeFactory {
    public final Function0<?> a;

    public g_2(Function0<?> a) {
        this.a = a;
    }

    @Override
    public Object invoke() {
        return a.invoke();
    }
}
