// Stand-in for kotlin.jvm.functions.Function0 under an invented name (the form whose method is compute): a Callback0
// is a Function0, and invoke hands on to compute, which implementers write.
package app.core;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
    Object compute();

    @Override
    default Object invoke() {
        return compute();
    }
}
