// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its R8 name. It holds a real FunctionReferenceImpl
// instead of extending it: that class implements kotlin.Function raw, so a Java subclass could not also implement
// the d8 function types (Function<Object>); equality, hash and text are the real reference's.
package e8;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class h_2 {
    /** The real function reference. */
    public final FunctionReferenceImpl reference;
    /** The bound receiver (CallableReference.receiver), or CallableReference.NO_RECEIVER. */
    public final Object l;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this.reference = new FunctionReferenceImpl(arity, owner, name, signature, flags);
        this.l = reference.getBoundReceiver();
    }

    /** The bound form; the last argument is the extra int R8 adds to a merged constructor. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int merged) {
        this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
        this.l = reference.getBoundReceiver();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && reference.equals(((h_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
