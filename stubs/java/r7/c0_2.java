// Stand-in for kotlin.collections.SetsKt under its R8 name.
package r7;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class c0_2 {

    private c0_2() {
    }

    /** setOf(vararg) */
    public static Set B0(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** minus(elements) */
    public static Set y0(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** plus(elements) */
    public static Set z0(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
