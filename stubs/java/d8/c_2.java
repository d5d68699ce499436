// Stand-in for kotlin.jvm.functions.Function1 under its R8 name: a is the abstract method, invoke hands on to it.
package d8;

public interface c_2 extends functions.Callback1 {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
