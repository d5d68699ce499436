// Stand-in for kotlin.jvm.functions.Function0 under its R8 name: b is the abstract method, invoke hands on to it.
package d8;

public interface a_2 extends functions.Callback0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
