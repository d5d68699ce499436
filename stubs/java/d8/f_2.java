// Stand-in for kotlin.jvm.functions.Function3 under its R8 name: d is the abstract method, invoke hands on to it.
package d8;

public interface f_2 extends functions.Callback3 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
