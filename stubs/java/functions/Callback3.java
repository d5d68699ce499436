// Stand-in for kotlin.jvm.functions.Function3 under an invented name: a Callback3 is a Function3, invoke is its method.
package functions;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
