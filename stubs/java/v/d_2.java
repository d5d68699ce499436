// Stand-in for an R8-merged class of no-argument lambdas (kotlin.jvm.functions.Function0) under its R8 name: id 1 is the empty lambda {}, id 2 the default of a composition local that was never provided.
package v;

public final class d_2 implements d8.a_2 {
    public final int a;

    public d_2(int a) {
        this.a = a;
    }

    @Override
    public Object b() {
        if (a == 1) {
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("CompositionLocal not present");
    }
}
