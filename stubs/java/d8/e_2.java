// Stand-in for kotlin.jvm.functions.Function2 under its R8 name: f is the abstract method, invoke hands on to it.
package d8;

public interface e_2 extends functions.ContinuationFunction {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
