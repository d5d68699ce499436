// Stand-in for kotlin.collections.CollectionsKt (the __MutableCollectionsKt part) under its R8 name.
package r7;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class s_2 {

    private s_2() {
    }

    /** addAll */
    public static boolean n0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
