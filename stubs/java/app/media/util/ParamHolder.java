// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under an invented name (the same as e8.h_2).
package app.media.util;

public class ParamHolder extends e8.h_2 {
    public ParamHolder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
