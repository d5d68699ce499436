// Stand-in for kotlin.collections.CollectionsKt (the __CollectionsKt part) under its R8 name.
package r7;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {

    private m_2() {
    }

    /** listOf(vararg) */
    public static List l0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
