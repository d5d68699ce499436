// Stand-in for an R8-merged lambda holder under its R8 name: a kind and the object it captured (l).
package androidx.lifecycle;

import kotlin.jvm.functions.Function2;

public class d0_2<T> {
    public final int k;
    public final T l;

    public d0_2(int kind, T captured) {
        this.k = kind;
        this.l = captured;
    }

    public d0_2(T captured) {
        this(0, captured);
    }

    /** Asks the captured object whether the key passes; it answers as a (String, Object) -> Boolean. */
    @SuppressWarnings("unchecked")
    public boolean s(String key, Object arg) {
        return ((Boolean) ((Function2<String, Object, Boolean>) l).invoke(key, arg)).booleanValue();
    }
}
