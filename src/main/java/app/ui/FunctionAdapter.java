package app.ui;

/**
 * A bound reference to a one-argument member of receiver (receiver::name), e.g. NetworkMonitor::setCellular.
 * Invoking it calls the member named by signature on the receiver with the argument and gives its result, or
 * Unit for a void member. kind is the R8 merge index of the reference.
 */
public final class FunctionAdapter extends e8.h_2 implements d8.c_2 {
    public final int kind;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int merged, int kind) {
        super(arity, receiver, owner, name, signature, flags, merged);
        this.kind = kind;
    }

    @Override
    public final Object a(Object p1) {
        return PropertyAdapter.call(this, new Object[]{p1});
    }
}
