// Stand-in for ComposeUiNode.Constructor's factory under an invented name: a kotlin Function0; the R8 stand-in m1.g_2 implements it.
package app.compose.ui.node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
