// Stand-in for kotlin.jvm.functions.Function0 under an invented name: a Callback0 is a Function0, invoke is its method.
package functions;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
