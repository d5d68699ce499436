// Stand-in for kotlin.jvm.functions.Function1 under an invented name: a Callback1 is a Function1, invoke is its method.
package functions;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
