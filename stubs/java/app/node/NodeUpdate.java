// Stand-in for a node update run on every pass (the deactivated-node check) under an invented name: a kotlin Function1; the R8 stand-in m1.e_2 implements it.
package app.node;

public interface NodeUpdate extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}
