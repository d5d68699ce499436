// Stand-in for the ComposeUiNode setter lambdas' type under its R8 name: a Function2(node, value) handing on to the real setter,
// with the R8 stand-ins for Modifier and the composition-local map unwrapped to the real values.
package m1;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2<Object, Object, Unit>, node.ComposeNodeSetter, app.node.NodeSetter {
    public final Function2<Object, Object, Unit> a;

    @SuppressWarnings("unchecked")
    public f_2(Function2<?, ?, Unit> a) {
        this.a = (Function2<Object, Object, Unit>) a;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        if (value instanceof m0.k_2) {
            value = ((m0.k_2) value).real();
        } else if (value instanceof w.m1_2) {
            value = ((w.m1_2) value).a;
        }
        return a.invoke(node, value);
    }
}
