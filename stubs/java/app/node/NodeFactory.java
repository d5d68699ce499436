// Stand-in for ComposeUiNode.Constructor's factory under an invented name: a kotlin Function0; the R8 stand-in m1.g_2 implements it.
package app.node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
