// Stand-in for a ComposeUiNode setter (node, value) under an invented name: a kotlin Function2; the R8 stand-in m1.f_2 implements it.
package app.node;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
