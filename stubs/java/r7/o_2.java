// Stand-in for kotlin.collections.CollectionsKt (the __IterablesKt part) under its R8 name.
package r7;

import kotlin.collections.CollectionsKt;

public final class o_2 {

    private o_2() {
    }

    /** collectionSizeOrDefault */
    public static int l0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
